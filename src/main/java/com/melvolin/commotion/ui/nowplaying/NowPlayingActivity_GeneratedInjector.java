/*
 * Declares the Hilt entry point in the activity component through which a NowPlayingActivity
 * instance has its dependencies injected.
 */
package com.melvolin.commotion.ui.nowplaying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowPlayingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NowPlayingActivity_GeneratedInjector {
  void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity);
}
