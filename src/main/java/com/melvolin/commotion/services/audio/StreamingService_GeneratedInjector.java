/*
 * Hilt entry point in the service component whose only method injects a StreamingService, setting
 * its streamingServiceModel field as StreamingService_MembersInjector shows.
 */
package com.melvolin.commotion.services.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StreamingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface StreamingService_GeneratedInjector {
  void injectStreamingService(StreamingService streamingService);
}
