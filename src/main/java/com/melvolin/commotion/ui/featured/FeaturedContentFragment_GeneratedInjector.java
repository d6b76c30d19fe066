/*
 * Hilt entry point in the fragment component; Hilt_FeaturedContentFragment casts its generated
 * component to this type and calls it once to inject FeaturedContentFragment.
 */
package com.melvolin.commotion.ui.featured;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturedContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturedContentFragment_GeneratedInjector {
  void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment);
}
