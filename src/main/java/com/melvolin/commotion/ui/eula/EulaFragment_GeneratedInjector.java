/*
 * Declares the Hilt entry point on the fragment component through which an EulaFragment gets its
 * fields injected when it attaches.
 */
package com.melvolin.commotion.ui.eula;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EulaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EulaFragment_GeneratedInjector {
  void injectEulaFragment(EulaFragment eulaFragment);
}
