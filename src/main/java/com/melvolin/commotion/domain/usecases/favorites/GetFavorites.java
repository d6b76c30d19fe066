/*
 * Exposes the favorite items as a stream by handing the call straight to the favorites repository,
 * which alone decides when a new list is emitted.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the favorite items again on every change.
 */
public class GetFavorites {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public GetFavorites(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    /**
     * Returns the repository's observable as is, with no filtering or mapping here.
     */
    public Observable<List<Item>> invoke() {
        return mFavoriteRepository.observeFavorites();
    }
}
