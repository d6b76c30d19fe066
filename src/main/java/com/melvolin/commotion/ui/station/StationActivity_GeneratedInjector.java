/*
 * Declares the injection entry point installed in the activity component. Hilt_StationActivity
 * casts its generated component to this type to inject StationActivity when its context first
 * becomes available.
 */
package com.melvolin.commotion.ui.station;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StationActivity_GeneratedInjector {
  void injectStationActivity(StationActivity stationActivity);
}
