/*
 * Hilt entry point in the activity component. Hilt_LaunchActivity casts its component to this type
 * and calls injectLaunchActivity once a context is available.
 */
package com.melvolin.commotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
