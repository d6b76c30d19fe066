/*
 * Entry point in the fragment component. Hilt_PromotedFragment casts its generated component to
 * this interface and calls injectPromotedFragment once, from onAttach.
 */
package com.melvolin.commotion.ui.promoted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotedFragment_GeneratedInjector {
  void injectPromotedFragment(PromotedFragment promotedFragment);
}
