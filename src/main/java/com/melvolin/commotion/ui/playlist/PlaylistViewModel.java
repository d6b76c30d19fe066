/*
 * Builds the playlist screen's state once, in the constructor. The station comes from the
 * inherited activeStation helper, and the playlist LiveData is fed by a GetStream subscription
 * handed to autoDispose. Ad actions pass straight to RecordAdImpression. Favourite actions update
 * an in-memory id set before calling their use case, so isFavorite only knows about ids changed
 * through this instance.
 */
package com.melvolin.commotion.ui.playlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the recently played songs of the active station (the song and ad items of its stream,
 * newest first) and the ad and favourite actions of the playlist screen.
 */
public class PlaylistViewModel extends CommotionViewModel {

    private final RecordAdImpression mRecordAdImpression;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;

    /**
     * Identifying ids favourited from this screen; the screen has no favourites source of its own.
     */
    private final Set<String> mFavoriteIds = new HashSet<>();

    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> playlist;

    @Inject
    public PlaylistViewModel(GetActiveStation getActiveStation,
                             GetStream getStream,
                             RecordAdImpression recordAdImpression,
                             AddFavorite addFavorite,
                             RemoveFavorite removeFavorite) {
        mRecordAdImpression = recordAdImpression;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        station = activeStation(getActiveStation);

        // Starts as loading with an empty list, so an observer sees a value before the stream's
        // first emission.
        MutableLiveData<Resource<List<Item>>> playlistLiveData =
                new MutableLiveData<>(Resource.loading(Collections.emptyList()));
        autoDispose(getStream.invoke()
                .map(items -> items.stream()
                        .filter(item -> item.type == ItemType.SONG || item.type == ItemType.AD)
                        .collect(Collectors.toList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> playlistLiveData.setValue(Resource.success(items)),
                        e -> playlistLiveData.setValue(Resource.error(e.getMessage(), Collections.emptyList()))));
        playlist = playlistLiveData;
    }

    public void recordAdView(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    public boolean isFavorite(Item item) {
        return mFavoriteIds.contains(item.identifyingId);
    }

    public void addFavorite(Item item) {
        // The id is recorded before the use case runs, so isFavorite reports true at once whatever
        // the use case does. Adding the same id twice changes nothing.
        mFavoriteIds.add(item.identifyingId);
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        // Removing an id that was never added leaves the set unchanged but still calls the use
        // case.
        mFavoriteIds.remove(item.identifyingId);
        mRemoveFavorite.invoke(item);
    }
}
