package com.melvolin.commotion.di.modules;

import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;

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
public final class AppModule_ProvideUploadDataSourceFactory implements Factory<ImageUploadDataSource> {
  private final AppModule module;

  private final Provider<String> commotionImageUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public AppModule_ProvideUploadDataSourceFactory(AppModule module,
      Provider<String> commotionImageUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.commotionImageUrlProvider = commotionImageUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ImageUploadDataSource get() {
    return provideUploadDataSource(module, commotionImageUrlProvider.get(), clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static AppModule_ProvideUploadDataSourceFactory create(AppModule module,
      Provider<String> commotionImageUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new AppModule_ProvideUploadDataSourceFactory(module, commotionImageUrlProvider, clientProvider, gsonConverterFactoryProvider);
  }

  public static ImageUploadDataSource provideUploadDataSource(AppModule instance,
      String commotionImageUrl, OkHttpClient client, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadDataSource(commotionImageUrl, client, gsonConverterFactory));
  }
}
