/*
 * Room queries for favourites; observeFavorites emits the full list newest first and emits again
 * after each change to the Favorite table.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface FavoriteDao {

    @Query("SELECT * FROM Favorite ORDER BY added DESC")
    Observable<List<Favorite>> observeFavorites();

    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Favorite favorite);

    @Query("DELETE FROM Favorite WHERE id = :id")
    Completable delete(String id);
}
