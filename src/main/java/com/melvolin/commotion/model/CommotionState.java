package com.melvolin.commotion.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The app's saved state: the station last chosen, the autoplay and rating reminder settings and
 * whether the EULA was accepted.
 */
@Entity
public class CommotionState {

    @PrimaryKey
    public int id;
    @ColumnInfo(name = "current_station")
    public int currentStation;
    public boolean autoplay;
    @ColumnInfo(name = "rating_reminder")
    public boolean ratingReminder;
    @ColumnInfo(name = "accepted_eula", defaultValue = "0")
    public boolean didAcceptEula;
}
