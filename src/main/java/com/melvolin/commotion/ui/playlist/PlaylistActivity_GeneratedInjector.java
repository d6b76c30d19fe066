/*
 * Entry point in the activity component. Hilt_PlaylistActivity casts its generated component to
 * this interface and calls injectPlaylistActivity once, when the context becomes available.
 */
package com.melvolin.commotion.ui.playlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaylistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaylistActivity_GeneratedInjector {
  void injectPlaylistActivity(PlaylistActivity playlistActivity);
}
