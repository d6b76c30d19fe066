package com.melvolin.commotion.services.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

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
public final class StreamingService_MembersInjector implements MembersInjector<StreamingService> {
  private final Provider<StreamingServiceModel> streamingServiceModelProvider;

  public StreamingService_MembersInjector(
      Provider<StreamingServiceModel> streamingServiceModelProvider) {
    this.streamingServiceModelProvider = streamingServiceModelProvider;
  }

  public static MembersInjector<StreamingService> create(
      Provider<StreamingServiceModel> streamingServiceModelProvider) {
    return new StreamingService_MembersInjector(streamingServiceModelProvider);
  }

  @Override
  public void injectMembers(StreamingService instance) {
    injectStreamingServiceModel(instance, streamingServiceModelProvider.get());
  }

  @InjectedFieldSignature("com.melvolin.commotion.services.audio.StreamingService.streamingServiceModel")
  public static void injectStreamingServiceModel(StreamingService instance,
      StreamingServiceModel streamingServiceModel) {
    instance.streamingServiceModel = streamingServiceModel;
  }
}
