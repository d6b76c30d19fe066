/*
 * Dagger Factory that builds ActivityStreamViewModel from seven Providers, one for each
 * constructor argument. get() takes a value from each provider and passes them to newInstance,
 * which calls the constructor. create only wraps the providers in a factory. The argument order in
 * get and newInstance must match the constructor's parameter order: station, stream, ad
 * impression, chat, favorite check, add, and remove.
 */
package com.melvolin.commotion.ui.activity;

import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamViewModel_Factory implements Factory<ActivityStreamViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get() is called.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<RecordAdImpression> recordAdImpressionProvider;

  private final Provider<IsChatEnabled> isChatEnabledProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public ActivityStreamViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<IsChatEnabled> isChatEnabledProvider, Provider<IsFavoriteItem> isFavoriteItemProvider,
      Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.recordAdImpressionProvider = recordAdImpressionProvider;
    this.isChatEnabledProvider = isChatEnabledProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  @Override
  public ActivityStreamViewModel get() {
    // Every call resolves all seven providers again and builds a new view model from them.
    return newInstance(getActiveStationProvider.get(), getStreamProvider.get(), recordAdImpressionProvider.get(), isChatEnabledProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  /**
   * Static entry point for obtaining a factory; it does no work beyond storing the providers.
   */
  public static ActivityStreamViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<IsChatEnabled> isChatEnabledProvider, Provider<IsFavoriteItem> isFavoriteItemProvider,
      Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new ActivityStreamViewModel_Factory(getActiveStationProvider, getStreamProvider, recordAdImpressionProvider, isChatEnabledProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  /**
   * Builds a view model directly from ready-made use cases, bypassing the providers.
   */
  public static ActivityStreamViewModel newInstance(GetActiveStation getActiveStation,
      GetStream getStream, RecordAdImpression recordAdImpression, IsChatEnabled isChatEnabled,
      IsFavoriteItem isFavoriteItem, AddFavorite addFavorite, RemoveFavorite removeFavorite) {
    return new ActivityStreamViewModel(getActiveStation, getStream, recordAdImpression, isChatEnabled, isFavoriteItem, addFavorite, removeFavorite);
  }
}
