/*
 * Entry point in the fragment component. Hilt_RateDialogFragment casts its generated component to
 * this interface and calls injectRateDialogFragment once, from onAttach.
 */
package com.melvolin.commotion.ui.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateDialogFragment_GeneratedInjector {
  void injectRateDialogFragment(RateDialogFragment rateDialogFragment);
}
