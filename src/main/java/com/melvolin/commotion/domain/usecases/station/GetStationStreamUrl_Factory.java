package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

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
public final class GetStationStreamUrl_Factory implements Factory<GetStationStreamUrl> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public GetStationStreamUrl_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public GetStationStreamUrl get() {
    return newInstance(getActiveStationProvider.get(), advertisingRepositoryProvider.get());
  }

  public static GetStationStreamUrl_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider) {
    return new GetStationStreamUrl_Factory(getActiveStationProvider, advertisingRepositoryProvider);
  }

  public static GetStationStreamUrl newInstance(GetActiveStation getActiveStation,
      AdvertisingRepository advertisingRepository) {
    return new GetStationStreamUrl(getActiveStation, advertisingRepository);
  }
}
