package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.util.AudioClipPlayer;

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
public final class AppModule_ProvideAudioClipPlayerFactory implements Factory<AudioClipPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAudioClipPlayerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioClipPlayer get() {
    return provideAudioClipPlayer(module, applicationProvider.get());
  }

  public static AppModule_ProvideAudioClipPlayerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAudioClipPlayerFactory(module, applicationProvider);
  }

  public static AudioClipPlayer provideAudioClipPlayer(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioClipPlayer(application));
  }
}
