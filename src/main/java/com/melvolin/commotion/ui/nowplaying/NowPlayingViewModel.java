/*
 * Derives everything the now playing screens show from one stream subscription, which sets the
 * current song and the newest ad. Title, artist and artwork map the current song, while vote and
 * favourite state switch to per-song streams. displayAd combines the newest ad with the last
 * dismissed id. User actions go out through the vote, favourite and ad impression use cases, and
 * playbackState and volume are plain values NowPlayingHandler writes.
 */
package com.melvolin.commotion.ui.nowplaying;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the song on air (the newest song in the stream), its vote and favourite state, the newest
 * ad, the playback state and the volume for the now playing screens.
 */
public class NowPlayingViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final LiveData<Item> currentSong;
    public final LiveData<String> title;
    public final LiveData<String> artist;
    public final LiveData<String> artwork;
    public final LiveData<Vote> currentSongVote;
    public final LiveData<Boolean> isCurrentSongFavorite;
    public final LiveData<Item> displayAd;
    /**
     * Written by NowPlayingHandler from AudioControlViewModel and held here so the layout reads
     * one view model.
     */
    public final MutableLiveData<Integer> playbackState = new MutableLiveData<>();
    /**
     * Volume in percent of the music stream maximum, set by NowPlayingHandler.
     */
    public final MutableLiveData<Integer> volume = new MutableLiveData<>();

    private final VoteForSong mVoteForSong;
    private final RecordAdImpression mRecordAdImpression;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    /**
     * Newest ad from the latest stream emission, or null when that emission had none.
     */
    private final MutableLiveData<Item> mNewestAd = new MutableLiveData<>();
    /**
     * Instance id of the last dismissed ad only; dismissing another ad replaces it.
     */
    private final MutableLiveData<String> mDismissedAdId = new MutableLiveData<>();

    @Inject
    public NowPlayingViewModel(GetActiveStation getActiveStation,
                               GetStream getStream,
                               VoteForSong voteForSong,
                               GetSongVote getSongVote,
                               RecordAdImpression recordAdImpression,
                               IsFavoriteItem isFavoriteItem,
                               AddFavorite addFavorite,
                               RemoveFavorite removeFavorite) {
        mVoteForSong = voteForSong;
        mRecordAdImpression = recordAdImpression;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        station = activeStation(getActiveStation);

        MutableLiveData<Item> songLiveData = new MutableLiveData<>();
        autoDispose(getStream.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                            // An emission without a song keeps the previous song, but the ad is
                            // overwritten every time, so an emission without an ad clears it.
                            Item song = findFirst(items, Song.class);
                            if (song != null) {
                                songLiveData.setValue(song);
                            }
                            mNewestAd.setValue(findFirst(items, Ad.class));
                        },
                        e -> Utils.logNonFatalException(new Throwable("Failed to get stream", e))));
        currentSong = songLiveData;

        title = Transformations.map(currentSong, item -> item.getSong().title);
        artist = Transformations.map(currentSong, item -> item.getSong().artist);
        artwork = Transformations.map(currentSong, item -> item.getSong().artwork);
        // switchMap subscribes a fresh stream for each new song; until that stream emits, the
        // previous song's value stays.
        currentSongVote = Transformations.switchMap(currentSong, item ->
                toLiveData(getSongVote.invoke(item, item.getSong())));
        isCurrentSongFavorite = Transformations.switchMap(currentSong, item ->
                toLiveData(isFavoriteItem.invoke(item)));

        // The newest ad is shown until it is dismissed; a newer ad shows again.
        MediatorLiveData<Item> ad = new MediatorLiveData<>();
        // Both sources recompute the shown ad. Example: the ad with instance id a is dismissed, so
        // displayAd becomes null and later emissions of a stay hidden; ad b arriving shows, and
        // dismissing b makes a visible again if it returns. An ad without an instance id cannot be
        // hidden.
        ad.addSource(mNewestAd, item -> ad.setValue(isDismissed(item) ? null : item));
        ad.addSource(mDismissedAdId, id -> ad.setValue(isDismissed(mNewestAd.getValue()) ? null : mNewestAd.getValue()));
        displayAd = ad;
    }

    public void vote(Vote.Value value) {
        Item item = currentSong.getValue();
        if (item == null) {
            return;
        }

        // A vote not yet loaded counts as none. Example: current UP and UP pressed sends none;
        // current UP and DOWN pressed sends down.
        Vote current = currentSongVote.getValue();
        // Pressing the button of the vote already given takes the vote back.
        if (current != null && current.value == value) {
            mVoteForSong.invoke(Vote.none(item, item.getSong()));
        } else if (value == Vote.Value.UP) {
            mVoteForSong.invoke(Vote.up(item, item.getSong()));
        } else {
            mVoteForSong.invoke(Vote.down(item, item.getSong()));
        }
    }

    /**
     * isFavorite is the state before the click, so true removes and false adds.
     */
    public void toggleFavorite(Item item, boolean isFavorite) {
        if (item == null) {
            return;
        }

        if (isFavorite) {
            mRemoveFavorite.invoke(item);
        } else {
            mAddFavorite.invoke(item);
        }
    }

    public void recordAdView(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    /**
     * Only the ad currently shown can be dismissed; with nothing shown this does nothing.
     */
    public void dismissAd() {
        Item item = displayAd.getValue();
        if (item != null) {
            mDismissedAdId.setValue(item.instanceId);
        }
    }

    private boolean isDismissed(Item item) {
        return item != null && item.instanceId != null && item.instanceId.equals(mDismissedAdId.getValue());
    }

    /**
     * Returns the first item, in stream order, whose data is of the given class, or null when
     * there is none or the list is empty.
     */
    private static Item findFirst(List<Item> items, Class<?> type) {
        for (Item item : items) {
            if (type.isInstance(item.data)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Each call makes a new subscription handed to autoDispose, delivered on the main thread so
     * setValue is allowed; errors are logged and end that stream.
     */
    private <T> LiveData<T> toLiveData(Observable<T> observable) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        autoDispose(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to observe now playing song", e))));
        return liveData;
    }
}
