/*
 * Maps between Item objects and Favorite rows that hold the item serialized with Gson.
 * observeFavorites decodes every row on each emission of the DAO stream. addFavorite and
 * removeFavorite key rows by the item's identifyingId.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.Favorite;
import com.melvolin.commotion.data.sources.database.FavoriteDao;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Favourites are stored as the item's JSON under its identifying id, so adding an item twice
 * keeps one copy (the newer one).
 */
@Singleton
public class FavoriteRepositoryImpl implements FavoriteRepository {

    private final Gson mGson;
    private final FavoriteDao mFavoriteDao;

    @Inject
    public FavoriteRepositoryImpl(Gson gson, CommotionDatabase commotionDatabase) {
        mGson = gson;
        mFavoriteDao = commotionDatabase.favoriteDao();
    }

    @Override
    public Observable<List<Item>> observeFavorites() {
        // The whole list is decoded again on every change the DAO reports, so the work grows with
        // the number of favourites.
        return mFavoriteDao.observeFavorites()
                .map(favorites -> favorites.stream()
                        .map(favorite -> mGson.fromJson(favorite.item, Item.class))
                        .collect(Collectors.toList()));
    }

    @Override
    public Completable addFavorite(Item item) {
        // defer builds the row at subscription, so the added timestamp is the moment of
        // subscribing. Subscribing again to the same Completable writes a fresh time.
        return Completable.defer(() -> {
            final Favorite favorite = new Favorite();
            favorite.id = item.identifyingId;
            favorite.item = mGson.toJson(item, Item.class);
            favorite.added = System.currentTimeMillis();
            return mFavoriteDao.insert(favorite);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeFavorite(Item item) {
        // Deletes by id only, so the passed item's other fields need not match the stored copy.
        return mFavoriteDao.delete(item.identifyingId).subscribeOn(Schedulers.io());
    }
}
