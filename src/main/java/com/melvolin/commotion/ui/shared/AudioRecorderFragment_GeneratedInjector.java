/*
 * Entry point on the FragmentComponent through which Hilt injects AudioRecorderFragment's members.
 */
package com.melvolin.commotion.ui.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioRecorderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioRecorderFragment_GeneratedInjector {
  void injectAudioRecorderFragment(AudioRecorderFragment audioRecorderFragment);
}
