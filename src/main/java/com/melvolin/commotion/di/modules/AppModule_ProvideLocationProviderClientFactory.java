package com.melvolin.commotion.di.modules;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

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
public final class AppModule_ProvideLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationProviderClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideLocationProviderClient(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationProviderClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideLocationProviderClient(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProviderClient(context));
  }
}
