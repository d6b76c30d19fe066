/*
 * Hilt entry point in the fragment component. Hilt_ActivityStreamFragment casts its component to
 * this type and injects only once, on the first onAttach, after building its context wrapper.
 */
package com.melvolin.commotion.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityStreamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityStreamFragment_GeneratedInjector {
  void injectActivityStreamFragment(ActivityStreamFragment activityStreamFragment);
}
