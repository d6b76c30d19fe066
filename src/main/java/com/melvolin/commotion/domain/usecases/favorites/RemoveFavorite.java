package com.melvolin.commotion.domain.usecases.favorites;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Drops a stream item from the favorites.
 */
public class RemoveFavorite {

    private static final String TAG = "RemoveFavorite";

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public RemoveFavorite(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(Item item) {
        final Completable result = mFavoriteRepository.removeFavorite(item).cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to remove favorite", e));
        return result;
    }
}
