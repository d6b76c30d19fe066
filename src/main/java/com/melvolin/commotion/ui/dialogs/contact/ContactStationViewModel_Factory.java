package com.melvolin.commotion.ui.dialogs.contact;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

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
public final class ContactStationViewModel_Factory implements Factory<ContactStationViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  public ContactStationViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public ContactStationViewModel get() {
    return newInstance(getActiveStationProvider.get());
  }

  public static ContactStationViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider) {
    return new ContactStationViewModel_Factory(getActiveStationProvider);
  }

  public static ContactStationViewModel newInstance(GetActiveStation getActiveStation) {
    return new ContactStationViewModel(getActiveStation);
  }
}
