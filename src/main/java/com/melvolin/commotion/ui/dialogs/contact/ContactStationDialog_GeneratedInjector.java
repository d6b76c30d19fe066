/*
 * Declares the Hilt entry point in the fragment component that injects ContactStationDialog; the
 * dialog itself gets its view model through ViewModelProvider.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactStationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactStationDialog_GeneratedInjector {
  void injectContactStationDialog(ContactStationDialog contactStationDialog);
}
