/*
 * Declares Room operations on the reported_item table, scoped by station: a newest-first stream of
 * one station's items, an insert that replaces clashing rows, and a delete by station and
 * identifier.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

@Dao
public interface ReportedItemDao {

    @Query("SELECT * FROM reported_item WHERE station_id = :stationId ORDER BY timestamp DESC")
    Observable<List<ReportedItem>> getStationItems(int stationId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(ReportedItem reportedItem);

    /**
     * Both conditions must hold, so the same identifier under another station is kept.
     */
    @Query("DELETE FROM reported_item WHERE station_id = :stationId AND identifier = :identifier")
    Completable deleteItemByIdentifier(int stationId, String identifier);
}
