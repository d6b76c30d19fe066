package com.melvolin.commotion.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A user the app user blocked (type 1, identifier is the user id and detail the user name) or a
 * message they reported (type 2, identifier is the item id), per station.
 */
@Entity(
        tableName = "reported_item",
        indices = {@Index(name = "station_type_id", value = {"station_id", "type", "identifier"}, unique = true)}
)
public class ReportedItem {

    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Stored as milliseconds since the epoch.
     */
    public Date timestamp;
    @ColumnInfo(name = "station_id")
    public int stationId;
    public int type;
    public String identifier;
    @ColumnInfo(defaultValue = "NULL")
    public String detail;

    public ReportedItem() {
    }

    @Ignore
    public ReportedItem(int stationId, int type, String identifier, String detail) {
        this.timestamp = new Date();
        this.stationId = stationId;
        this.type = type;
        this.identifier = identifier;
        this.detail = detail;
    }
}
