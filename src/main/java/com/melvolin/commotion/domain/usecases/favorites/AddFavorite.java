package com.melvolin.commotion.domain.usecases.favorites;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Marks a stream item as a favorite.
 */
public class AddFavorite {

    private static final String TAG = "AddFavorite";

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public AddFavorite(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(Item item) {
        final Completable result = mFavoriteRepository.addFavorite(item).cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to add favorite", e));
        return result;
    }
}
