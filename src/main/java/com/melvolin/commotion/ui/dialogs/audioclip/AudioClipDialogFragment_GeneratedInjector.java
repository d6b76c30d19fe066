/*
 * Declares the Hilt entry point on the fragment component through which an AudioClipDialogFragment
 * gets its fields injected when it attaches.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioClipDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioClipDialogFragment_GeneratedInjector {
  void injectAudioClipDialogFragment(AudioClipDialogFragment audioClipDialogFragment);
}
