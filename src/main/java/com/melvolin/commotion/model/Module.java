package com.melvolin.commotion.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.melvolin.commotion.util.Utils;

/**
 * One entry of a station's bottom navigation (a "menuItems" element). data depends on the type:
 * a FEATURED module carries the URL of its web content, the others carry none.
 */
public class Module<T> {

    public enum Type {
        @SerializedName("stream")
        STREAM,
        @SerializedName("favorites")
        FAVORITES,
        @SerializedName("featured")
        FEATURED,
        @SerializedName("station")
        STATION,
        UNKNOWN
    }

    public Type type;
    public String name;
    public String imageUrl;
    public T data;

    /**
     * Reads "type", "name", "imageUrl" and, for FEATURED, "url" as data. An unknown or missing
     * type gives an UNKNOWN module, which the navigation shows as the activity stream.
     */
    public static class Deserializer implements JsonDeserializer<Module<?>> {

        @Override
        public Module<?> deserialize(JsonElement json, java.lang.reflect.Type typeOfT,
                                     JsonDeserializationContext context) throws JsonParseException {
            final JsonObject object = json.getAsJsonObject();
            final Type type = context.deserialize(object.get("type"), Type.class);

            final Module<?> module;
            if (type == Type.FEATURED) {
                final Module<String> featured = new Module<>();
                featured.data = Utils.getJsonString(object, "url");
                module = featured;
            } else {
                module = new Module<Void>();
            }
            module.type = type != null ? type : Type.UNKNOWN;
            module.name = Utils.getJsonString(object, "name");
            module.imageUrl = Utils.getJsonString(object, "imageUrl");
            return module;
        }
    }
}
