/*
 * Hilt entry point installed in the fragment component. The generated fragment base casts its
 * component to this interface and calls the method to inject AudioControlFragment.
 */
package com.melvolin.commotion.ui.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioControlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioControlFragment_GeneratedInjector {
  void injectAudioControlFragment(AudioControlFragment audioControlFragment);
}
