/*
 * Exposes the favourites stream as LiveData and forwards add, remove and membership checks to use
 * cases. The constructor subscribes to GetFavorites once and passes the subscription to
 * autoDispose from the base class. Each emitted list is set on the main thread into a
 * MutableLiveData, and hasFavorites is derived from that. Errors are logged as non-fatal and do
 * not touch the LiveData, so the last list stays in place.
 */
package com.melvolin.commotion.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the active station and the favourited items for FavoritesFragment.
 */
public class FavoritesViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final LiveData<List<Item>> favorites;
    public final LiveData<Boolean> hasFavorites;

    private final IsFavoriteItem mIsFavoriteItem;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;

    @Inject
    public FavoritesViewModel(GetActiveStation getActiveStation,
                              GetFavorites getFavorites,
                              IsFavoriteItem isFavoriteItem,
                              AddFavorite addFavorite,
                              RemoveFavorite removeFavorite) {
        mIsFavoriteItem = isFavoriteItem;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        station = activeStation(getActiveStation);

        MutableLiveData<List<Item>> favoritesLiveData = new MutableLiveData<>();
        // observeOn moves delivery to the main thread because setValue must be called there; an
        // error ends the Rx stream, so favorites stops updating after the first failure.
        autoDispose(getFavorites.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoritesLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get favorites", e))));
        favorites = favoritesLiveData;
        // A null or empty list maps to false, and a list of two items maps to true. Before the
        // first emission favorites holds no value, so hasFavorites has none either.
        hasFavorites = Transformations.map(favorites, items -> items != null && !items.isEmpty());
    }

    public LiveData<Boolean> isFavorite(Item item) {
        // firstOrError takes only the first emission of the membership stream and turns an empty
        // stream into an error, so the returned LiveData does not follow later changes.
        return new SingleLiveData<>(mIsFavoriteItem.invoke(item).firstOrError());
    }

    public void addFavorite(Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }
}
