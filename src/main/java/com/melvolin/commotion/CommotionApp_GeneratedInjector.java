/*
 * Entry point in the singleton component. Hilt_CommotionApp casts its component to this type in
 * onCreate to inject the application's fields.
 */
package com.melvolin.commotion;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommotionApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CommotionApp_GeneratedInjector {
  void injectCommotionApp(CommotionApp commotionApp);
}
