/*
 * Declares Room operations on the Notification table: a newest-first stream for one station, a
 * batch insert that replaces clashing rows, and a single-entity delete.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.Notification;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface NotificationDao {

    @Query("SELECT * FROM Notification WHERE station_id = :stationId ORDER BY received DESC")
    Observable<List<Notification>> getStationNotifications(int stationId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(Notification... notifications);

    /**
     * Room matches the row by the entity's key, not by all of its fields.
     */
    @Delete
    Completable delete(Notification notification);
}
