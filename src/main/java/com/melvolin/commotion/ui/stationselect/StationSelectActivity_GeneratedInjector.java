/*
 * Declares the injection entry point installed in the activity component.
 * Hilt_StationSelectActivity casts its generated component to this type to inject
 * StationSelectActivity when its context first becomes available.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StationSelectActivity_GeneratedInjector {
  void injectStationSelectActivity(StationSelectActivity stationSelectActivity);
}
