/*
 * Converts between nullable epoch-millisecond Long values and Date for Room, mapping null to null
 * in both directions.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
