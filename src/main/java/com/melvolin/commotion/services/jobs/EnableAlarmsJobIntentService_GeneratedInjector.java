/*
 * Hilt entry point in the service component. Hilt_EnableAlarmsJobIntentService casts its component
 * to this type in onCreate to fill mAlarmRepository before the work runs.
 */
package com.melvolin.commotion.services.jobs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnableAlarmsJobIntentService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface EnableAlarmsJobIntentService_GeneratedInjector {
  void injectEnableAlarmsJobIntentService(EnableAlarmsJobIntentService enableAlarmsJobIntentService);
}
