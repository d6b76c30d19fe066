/*
 * Declares the Hilt entry point in the fragment component through which a NowPlayingFragment has
 * its dependencies injected when it attaches.
 */
package com.melvolin.commotion.ui.nowplaying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowPlayingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowPlayingFragment_GeneratedInjector {
  void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment);
}
