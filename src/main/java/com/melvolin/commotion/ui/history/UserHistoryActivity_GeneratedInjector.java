/*
 * Hilt entry point in the activity component; Hilt_UserHistoryActivity calls it once, when the
 * activity's context becomes available, to inject UserHistoryActivity.
 */
package com.melvolin.commotion.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserHistoryActivity_GeneratedInjector {
  void injectUserHistoryActivity(UserHistoryActivity userHistoryActivity);
}
