package com.melvolin.commotion.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;

/**
 * A daily wake-up time that starts the station stream.
 */
@Entity
public class Alarm {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public int hour;
    public int minute;

    public Alarm(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Today at the alarm's hour and minute, with seconds cleared; it may lie in the past.
     */
    public Calendar toCalendar() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
