package com.melvolin.commotion.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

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
public final class AppModule_ProvideSocketIoClientFactory implements Factory<Socket> {
  private final AppModule module;

  private final Provider<String> commotionRealtimeUrlProvider;

  public AppModule_ProvideSocketIoClientFactory(AppModule module,
      Provider<String> commotionRealtimeUrlProvider) {
    this.module = module;
    this.commotionRealtimeUrlProvider = commotionRealtimeUrlProvider;
  }

  @Override
  public Socket get() {
    return provideSocketIoClient(module, commotionRealtimeUrlProvider.get());
  }

  public static AppModule_ProvideSocketIoClientFactory create(AppModule module,
      Provider<String> commotionRealtimeUrlProvider) {
    return new AppModule_ProvideSocketIoClientFactory(module, commotionRealtimeUrlProvider);
  }

  public static Socket provideSocketIoClient(AppModule instance, String commotionRealtimeUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketIoClient(commotionRealtimeUrl));
  }
}
