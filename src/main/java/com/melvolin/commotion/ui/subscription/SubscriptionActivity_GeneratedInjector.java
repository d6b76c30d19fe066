/*
 * Hilt entry point in the activity component. Hilt_SubscriptionActivity.inject casts its component
 * to this type and calls the method once to inject the activity.
 */
package com.melvolin.commotion.ui.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
