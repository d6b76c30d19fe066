/*
 * Reports whether an item is among the stored favourites, re-evaluating on every emission of the
 * favourites list.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class IsFavoriteItem {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public IsFavoriteItem(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    /**
     * Items match by identifyingId using TextUtils.equals, so two null ids count as equal. An
     * empty favourites list yields false.
     */
    public Observable<Boolean> invoke(Item toCheck) {
        return mFavoriteRepository.observeFavorites().map((favorites) -> favorites.stream()
                .anyMatch((favorite) -> TextUtils.equals(favorite.identifyingId, toCheck.identifyingId)));
    }
}
