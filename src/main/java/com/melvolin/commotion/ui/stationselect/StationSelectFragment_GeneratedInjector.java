/*
 * Hilt entry point in the fragment component, through which Hilt fills the @Inject fields of a
 * StationSelectFragment by calling its single method.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StationSelectFragment_GeneratedInjector {
  void injectStationSelectFragment(StationSelectFragment stationSelectFragment);
}
