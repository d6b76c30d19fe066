package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;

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
public final class AppModule_ProvideDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDataSourceFactoryFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataSource.Factory get() {
    return provideDataSourceFactory(module, applicationProvider.get());
  }

  public static AppModule_ProvideDataSourceFactoryFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideDataSourceFactoryFactory(module, applicationProvider);
  }

  public static DataSource.Factory provideDataSourceFactory(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceFactory(application));
  }
}
