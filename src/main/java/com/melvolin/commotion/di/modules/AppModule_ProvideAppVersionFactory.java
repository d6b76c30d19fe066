package com.melvolin.commotion.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppVersionFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppVersionFactory(module, applicationProvider);
  }

  public static String provideAppVersion(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(application));
  }
}
