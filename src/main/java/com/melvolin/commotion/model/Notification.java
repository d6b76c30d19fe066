package com.melvolin.commotion.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melvolin.commotion.util.Utils;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * A push notification a station sent to the user, kept in the database per station.
 */
@Entity
public class Notification {

    @PrimaryKey
    @NonNull
    public String id = "";
    @ColumnInfo(name = "station_id")
    public int stationId;
    public String content;
    public String url;
    /**
     * Stored as milliseconds since the epoch.
     */
    public Date received;

    /**
     * Reads "id", "stationId", "content", "url" and "received" (seconds since the epoch). A value
     * of the wrong kind fails with JsonParseException; a missing one is left at its default.
     */
    public static class Serializer implements JsonDeserializer<Notification> {

        @Override
        public Notification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            final JsonObject object = json.getAsJsonObject();
            final Notification notification = new Notification();

            final String id = Utils.getJsonString(object, "id");
            final Integer stationId = Utils.getJsonInteger(object, "stationId");
            notification.id = id != null ? id : "";
            notification.stationId = stationId != null ? stationId : 0;
            notification.content = Utils.getJsonString(object, "content");
            notification.url = Utils.getJsonString(object, "url");
            notification.received = Utils.getJsonDate(object, "received");
            return notification;
        }
    }
}
