/*
 * Builds the Gson used by the model tests, with custom adapters registered for Item, Module and
 * Notification on top of default Gson behaviour.
 */
package com.melvolin.commotion.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that AppModule.provideGsonParser builds, with the same builder lines.
 */
final class ApiGson {

    private ApiGson() {
    }

    static Gson create() {
        return new GsonBuilder()
                .registerTypeAdapter(Item.class, new ItemSerializer())
                .registerTypeAdapter(Module.class, new Module.Deserializer())
                .registerTypeAdapter(Notification.class, new Notification.Serializer())
                .create();
    }
}
