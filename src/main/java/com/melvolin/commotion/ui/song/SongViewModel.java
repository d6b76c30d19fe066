/*
 * State flows one way through LiveData: init sets mItemId, and switchMap turns it into the item
 * resource. The song is mapped from that item, and the profile, favourite and vote LiveData are in
 * turn switched from it. Nothing but the station loads before init. Each stage builds a fresh
 * MutableLiveData with a subscription that is handed to autoDispose and ends when the view model
 * is cleared. Votes and favourites are written through the use cases; voteUp and voteDown read the
 * current vote to decide whether to cast or withdraw.
 */
package com.melvolin.commotion.ui.song;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Backs the song screen: init loads the stream item by id; its song, the artist's profile, the
 * favourite state and the user's vote follow from it.
 */
public class SongViewModel extends CommotionViewModel {
    private static final String TAG = "SongVM";

    /**
     * The input of the whole chain; empty until init is called.
     */
    private final MutableLiveData<String> mItemId = new MutableLiveData<>();

    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final VoteForSong mVoteForSong;

    public final LiveData<Station> station;
    public final LiveData<Resource<Item>> item;
    public final LiveData<Song> song;
    public final LiveData<ArtistProfile> profile;
    public final LiveData<Boolean> isFavorite;
    public final LiveData<Vote> vote;

    @Inject
    public SongViewModel(GetActiveStation getActiveStation,
                         GetStreamItem getStreamItem,
                         GetArtistProfile getArtistProfile,
                         GetFavorites getFavorites,
                         AddFavorite addFavorite,
                         RemoveFavorite removeFavorite,
                         GetSongVote getSongVote,
                         VoteForSong voteForSong) {
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mVoteForSong = voteForSong;

        // Observed independently of the item, through the base class.
        station = activeStation(getActiveStation);
        item = Transformations.switchMap(mItemId, itemId -> getItemLiveData(getStreamItem, itemId));
        // The song is null while the item is loading or after an error, because resource.data is
        // null then.
        song = Transformations.map(item, resource -> resource.data != null ? resource.data.getSong() : null);
        profile = Transformations.switchMap(song, song -> getProfileLiveData(getArtistProfile, song));
        // While loading, resource.data is null, so the favourite state stays false and no vote is
        // fetched until the item arrives.
        isFavorite = Transformations.switchMap(item, resource -> getFavoriteLiveData(getFavorites, resource.data));
        vote = Transformations.switchMap(item, resource -> getVoteLiveData(getSongVote, resource.data));
    }

    private LiveData<Resource<Item>> getItemLiveData(GetStreamItem getStreamItem, String itemId) {
        // Starts as loading, so the layout can show progress before the item or an error arrives.
        MutableLiveData<Resource<Item>> liveData = new MutableLiveData<>(Resource.loading());
        autoDispose(getStreamItem.invoke(itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> liveData.setValue(Resource.success(item)),
                        e -> liveData.setValue(Resource.error(e))));
        return liveData;
    }

    /**
     * Without a song, or when the server has no profile, the value stays null.
     */
    private LiveData<ArtistProfile> getProfileLiveData(GetArtistProfile getArtistProfile, Song song) {
        MutableLiveData<ArtistProfile> liveData = new MutableLiveData<>();
        // An empty artist name yields no lookup and the profile stays null.
        if (song == null || TextUtils.isEmpty(song.artist)) return liveData;
        autoDispose(getArtistProfile.invoke(song.artist)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> liveData.setValue(toProfile(map)),
                        e -> Log.e(TAG, "Failed to load the artist profile", e)));
        return liveData;
    }

    private static ArtistProfile toProfile(Map<String, Object> map) {
        ArtistProfile profile = new ArtistProfile();
        Object bio = map.get("bio");
        // Only a non-empty String bio is kept; a missing, empty or non-String "bio" entry gives
        // null. For example, a bio of "" becomes null.
        profile.bio = bio instanceof String && !((String) bio).isEmpty() ? (String) bio : null;
        return profile;
    }

    /**
     * A favourite shares the item's identifying id; follows every change of the favourites.
     */
    private LiveData<Boolean> getFavoriteLiveData(GetFavorites getFavorites, Item item) {
        // Starts as false, so the button shows "add" until the favourites load.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);
        if (item == null) return liveData;
        autoDispose(getFavorites.invoke()
                .map(favorites -> favorites.stream()
                        .anyMatch(favorite -> TextUtils.equals(favorite.identifyingId, item.identifyingId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, e -> Log.e(TAG, "Failed to load favorites", e)));
        return liveData;
    }

    private LiveData<Vote> getVoteLiveData(GetSongVote getSongVote, Item item) {
        MutableLiveData<Vote> liveData = new MutableLiveData<>();
        // Votes belong to a song, so an item without one has no vote value.
        if (item == null || item.getSong() == null) return liveData;
        autoDispose(getSongVote.invoke(item, item.getSong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, e -> Log.e(TAG, "Failed to load the vote", e)));
        return liveData;
    }

    public void init(@NonNull String itemId) {
        // Setting the id starts the item load and, through switchMap, every LiveData derived from
        // it.
        mItemId.setValue(itemId);
    }

    /**
     * Voting up again withdraws the up vote.
     */
    public void voteUp(@NonNull Item item, @NonNull Song song) {
        Vote current = vote.getValue();
        // If the current vote is up, this sends none; if it is down or unknown, it sends up.
        castVote(current != null && current.up() ? Vote.none(item, song) : Vote.up(item, song));
    }

    /**
     * Voting down again withdraws the down vote.
     */
    public void voteDown(@NonNull Item item, @NonNull Song song) {
        Vote current = vote.getValue();
        // If the current vote is down, this sends none; if it is up or unknown, it sends down.
        castVote(current != null && current.down() ? Vote.none(item, song) : Vote.down(item, song));
    }

    private void castVote(Vote vote) {
        // The result is only logged, so no main-thread hop is needed; the subscription still ends
        // when the view model is cleared.
        autoDispose(mVoteForSong.invoke(vote)
                .subscribe(() -> Log.d(TAG, "Voted " + vote.value),
                        e -> Log.e(TAG, "Failed to vote", e)));
    }

    public void setFavorite(@NonNull Item item, boolean favorite) {
        // True adds the item to the favourites and false removes it.
        if (favorite) {
            mAddFavorite.invoke(item);
        } else {
            mRemoveFavorite.invoke(item);
        }
    }
}
