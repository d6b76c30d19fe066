package com.melvolin.commotion.di.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory(gson));
  }
}
