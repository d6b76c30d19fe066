/*
 * The injection entry point for SongActivity, installed in the activity component;
 * Hilt_SongActivity casts its component to this type.
 */
package com.melvolin.commotion.ui.song;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SongActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SongActivity_GeneratedInjector {
  /**
   * Injects SongActivity's dependencies; called once from Hilt_SongActivity.inject.
   */
  void injectSongActivity(SongActivity songActivity);
}
