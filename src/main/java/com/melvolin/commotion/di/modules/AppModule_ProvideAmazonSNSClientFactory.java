package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.amazonaws.services.sns.AmazonSNSClient;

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
public final class AppModule_ProvideAmazonSNSClientFactory implements Factory<AmazonSNSClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAmazonSNSClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AmazonSNSClient get() {
    return provideAmazonSNSClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideAmazonSNSClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAmazonSNSClientFactory(module, applicationProvider);
  }

  public static AmazonSNSClient provideAmazonSNSClient(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonSNSClient(application));
  }
}
