/*
 * Declares reads and writes on two tables, each addressed by id = 1: a live stream of the
 * CommotionState row, a one-shot read of the Identity row, and five updates that each change one
 * column of one of those rows.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The single state row and the device identity row, both created with the database.
 */
@Dao
public interface StateDao {

    @Query("SELECT * FROM CommotionState WHERE id = 1")
    Observable<CommotionState> observeState();

    @Query("SELECT * FROM Identity WHERE id = 1")
    Single<Identity> getIdentity();

    /**
     * If no row has id 1, the update matches nothing and the Completable still completes.
     */
    @Query("UPDATE Identity SET aws_sns_endpoint = :endpoint WHERE id = 1")
    Completable setAwsEndpoint(String endpoint);

    @Query("UPDATE CommotionState SET current_station = :stationId WHERE id = 1")
    Completable setCurrentStation(int stationId);

    /**
     * Only ever sets the flag to 1; no method in this interface clears it.
     */
    @Query("UPDATE CommotionState SET accepted_eula = 1 WHERE id = 1")
    Completable acceptEula();

    @Query("UPDATE CommotionState SET autoplay = :autoplay WHERE id = 1")
    Completable setAutoplay(boolean autoplay);

    @Query("UPDATE CommotionState SET rating_reminder = :remind WHERE id = 1")
    Completable setRatingReminder(boolean remind);
}
