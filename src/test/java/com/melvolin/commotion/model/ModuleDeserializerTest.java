/*
 * Checks that the app's Gson setup, from ApiGson.create(), reads a configuration response and
 * turns each station's menuItems array into Module objects, with stationId becoming the station
 * id. One JSON string is parsed into Response.Configuration and unwrapped with getData(), and the
 * first station's three modules are checked in order.
 */
package com.melvolin.commotion.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melvolin.commotion.data.sources.api.Response;

import org.junit.Test;

import java.util.List;

public class ModuleDeserializerTest {

    @Test
    public void stationMenuItemsBecomeModules() {
        // The three items cover an entry with no url, one with both imageUrl and url, and a type
        // string the test expects to fall back to UNKNOWN.
        final String json = "{\"status\":\"ok\",\"configuration\":{\"theme\":1,\"locationEnabled\":true,"
                + "\"stations\":[{\"stationId\":7,\"menuItems\":["
                + "{\"type\":\"stream\",\"name\":\"Chat\"},"
                + "{\"type\":\"featured\",\"name\":\"Web\",\"imageUrl\":\"http://x/i.png\",\"url\":\"http://x/web\"},"
                + "{\"type\":\"games\",\"name\":\"Games\"}]}]}}";

        final Config config = ApiGson.create().fromJson(json, Response.Configuration.class).getData();
        final List<Module<?>> modules = config.stations.get(0).modules;

        assertEquals(7, config.stations.get(0).id);
        assertEquals(Module.Type.STREAM, modules.get(0).type);
        assertEquals("Chat", modules.get(0).name);
        // A stream item without url leaves data null, while for the featured item the url is
        // expected in data.
        assertNull(modules.get(0).data);

        assertEquals(Module.Type.FEATURED, modules.get(1).type);
        assertEquals("http://x/web", modules.get(1).data);
        assertEquals("http://x/i.png", modules.get(1).imageUrl);

        // An unrecognised type still keeps its name, so only the type is lost.
        assertEquals(Module.Type.UNKNOWN, modules.get(2).type);
        assertEquals("Games", modules.get(2).name);
    }
}
