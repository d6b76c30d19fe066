/*
 * Room access to the Alarm table: a live list ordered by time of day, one-off reads of all alarms
 * or of one by id, an insert that returns the new row id, and a delete by primary key.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.melvolin.commotion.model.Alarm;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface AlarmDao {

    /**
     * Emits the whole list again whenever the Alarm table changes.
     */
    @Query("SELECT * FROM Alarm ORDER BY hour, minute")
    Observable<List<Alarm>> observeAlarms();

    @Query("SELECT * FROM Alarm")
    Single<List<Alarm>> getAlarms();

    @Query("SELECT * FROM Alarm WHERE id = :id")
    Single<Alarm> getAlarm(int id);

    @Insert
    Single<Long> insertAlarm(Alarm alarm);

    @Delete
    Completable deleteAlarm(Alarm alarm);
}
