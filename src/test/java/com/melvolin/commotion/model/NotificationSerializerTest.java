/*
 * Checks how the Gson from ApiGson reads notifications: a response with one full entry and one
 * sparse entry, and a single notification with a wrongly typed field. The gson field is built once
 * per test instance and is shared by both tests.
 */
package com.melvolin.commotion.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melvolin.commotion.data.sources.api.Response;

import org.junit.Test;

public class NotificationSerializerTest {

    private final Gson gson = ApiGson.create();

    @Test
    public void readsNotificationsWithDatesInSeconds() {
        final String json = "{\"status\":\"ok\",\"notifications\":["
                + "{\"id\":\"n1\",\"stationId\":7,\"content\":\"Live now\",\"url\":\"http://x/n\",\"received\":1700000000},"
                + "{\"id\":\"n2\",\"stationId\":7,\"content\":\"No link\"}]}";

        final Response.Notifications response = gson.fromJson(json, Response.Notifications.class);
        final Notification first = response.getData().get(0);

        assertEquals("n1", first.id);
        assertEquals(7, first.stationId);
        assertEquals("Live now", first.content);
        // received comes in seconds and is expected as a Date in milliseconds: 1700000000 s × 1000
        // = 1700000000000 ms.
        assertEquals(1700000000000L, first.received.getTime());
        // The second entry omits url and received, and both are expected to stay null.
        assertNull(response.getData().get(1).url);
        assertNull(response.getData().get(1).received);
    }

    @Test
    public void numberWhereTextBelongsIsRejected() {
        // content is the number 5 where a string belongs, and the test expects a
        // JsonParseException rather than a conversion to "5".
        assertThrows(JsonParseException.class,
                () -> gson.fromJson("{\"id\":\"n1\",\"content\":5}", Notification.class));
    }
}
