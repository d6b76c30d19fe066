package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Stream items the user keeps as favourites, newest first.
 */
public interface FavoriteRepository {
    Observable<List<Item>> observeFavorites();

    Completable addFavorite(Item item);

    Completable removeFavorite(Item item);
}
