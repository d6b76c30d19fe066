/*
 * Converts single stream items between JSON and Item in both directions. Reading sets the fixed
 * fields first, then picks a data class from the resolved type and parses "data" only when a class
 * exists. Writing mirrors this, turning the Date back into whole seconds.
 */
package com.melvolin.commotion.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;

import java.lang.reflect.Type;

/**
 * Reads and writes {@link Item}s. The "type" key chooses the class of the "data" object: song
 * gives {@link Song}, shout and admin give {@link Message}, ad gives {@link Ad}. An unknown or
 * missing type gives an UNKNOWN item without data instead of failing the whole response. "date"
 * is in seconds since the epoch.
 */
public class ItemSerializer implements JsonDeserializer<Item>, JsonSerializer<Item> {

    private static final String TYPE = "type";
    private static final String INSTANCE_ID = "instanceId";
    private static final String IDENTIFYING_ID = "identifyingId";
    private static final String USER_ID = "userId";
    private static final String DATE = "date";
    private static final String DATA = "data";

    /**
     * Returns null for DELETE and UNKNOWN, so items of those kinds always keep null data even when
     * the JSON has a "data" object.
     */
    private static Class<?> getDataClass(ItemType type) {
        switch (type) {
            case SONG:
                return Song.class;
            case SHOUT:
            case ADMIN:
                return Message.class;
            case AD:
                return Ad.class;
            default:
                return null;
        }
    }

    @Override
    public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        final JsonObject object = json.getAsJsonObject();
        final Item item = new Item();

        // Gson matches the enum by its SerializedName values. An unrecognised name gives null, and
        // so does a missing "type" key, which both turn into UNKNOWN on the next line.
        final ItemType type = context.deserialize(object.get(TYPE), ItemType.class);
        item.type = type != null ? type : ItemType.UNKNOWN;
        item.instanceId = Utils.getJsonString(object, INSTANCE_ID);
        item.identifyingId = Utils.getJsonString(object, IDENTIFYING_ID);
        item.userId = Utils.getJsonString(object, USER_ID);
        item.date = Utils.getJsonDate(object, DATE);

        final Class<?> dataClass = getDataClass(item.type);
        final JsonElement data = object.get(DATA);
        // Data is parsed only when the type has a data class and "data" is present and not JSON
        // null. For example, a delete item with a data object still ends up with data == null.
        if (dataClass != null && data != null && !data.isJsonNull()) {
            item.data = context.deserialize(data, dataClass);
        }
        return item;
    }

    @Override
    public JsonElement serialize(Item src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonObject object = new JsonObject();
        // UNKNOWN has no SerializedName, so it is written as "UNKNOWN". Reading that back finds no
        // match and yields UNKNOWN again.
        object.add(TYPE, context.serialize(src.type));
        // A null id is written as JSON null rather than left out.
        object.addProperty(INSTANCE_ID, src.instanceId);
        object.addProperty(IDENTIFYING_ID, src.identifyingId);
        object.addProperty(USER_ID, src.userId);
        if (src.date != null) {
            // Integer division truncates the milliseconds. For example, a date of 1500 ms is
            // written as 1 and reads back as 1000 ms.
            object.addProperty(DATE, src.date.getTime() / 1000);
        }
        if (src.data != null) {
            // Serialized by the data object's runtime class (Song, Message or Ad), not by a
            // declared type.
            object.add(DATA, context.serialize(src.data));
        }
        return object;
    }
}
