/*
 * Declares the Hilt entry point on the fragment component through which a ConnectAccountDialog
 * gets its fields injected when it attaches.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectAccountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectAccountDialog_GeneratedInjector {
  void injectConnectAccountDialog(ConnectAccountDialog connectAccountDialog);
}
