package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
public final class AppModule_ProvideCommotionDataSourceFactory implements Factory<CommotionDataSource> {
  private final AppModule module;

  private final Provider<String> commotionCoreUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public AppModule_ProvideCommotionDataSourceFactory(AppModule module,
      Provider<String> commotionCoreUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.commotionCoreUrlProvider = commotionCoreUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public CommotionDataSource get() {
    return provideCommotionDataSource(module, commotionCoreUrlProvider.get(), clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideCommotionDataSourceFactory create(AppModule module,
      Provider<String> commotionCoreUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new AppModule_ProvideCommotionDataSourceFactory(module, commotionCoreUrlProvider, clientProvider, gsonConverterFactoryProvider);
  }

  public static CommotionDataSource provideCommotionDataSource(AppModule instance,
      String commotionCoreUrl, OkHttpClient client, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommotionDataSource(commotionCoreUrl, client, gsonConverterFactory));
  }
}
