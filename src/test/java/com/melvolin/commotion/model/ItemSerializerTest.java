/*
 * Parses a sample stream response with the app's Gson and checks how each entry becomes an Item.
 * The type field picks the class its data becomes, an unknown type keeps its ids but drops the
 * data, and an item written back to JSON reads the same. A delete item matches the item that
 * shares its identifyingId.
 */
package com.melvolin.commotion.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.melvolin.commotion.data.sources.api.Response;

import org.junit.Test;

import java.util.List;

public class ItemSerializerTest {

    private final Gson gson = ApiGson.create();

    /**
     * Four entries, one per case: a song, a shout with an image attachment and a replyId, an ad,
     * and a poll, a type the tests expect to map to UNKNOWN.
     */
    private static final String STREAM = "{\"status\":\"ok\",\"stream\":["
            + "{\"type\":\"song\",\"instanceId\":\"i1\",\"identifyingId\":\"s1\",\"date\":1700000000,"
            + "\"data\":{\"id\":\"s1\",\"title\":\"Blue\",\"artist\":\"Ann\"}},"
            + "{\"type\":\"shout\",\"instanceId\":\"i2\",\"userId\":\"u1\",\"data\":{\"userName\":\"Bo\","
            + "\"message\":\"hi\",\"attachment\":\"http://x/p.jpg\",\"attachmentType\":\"image\",\"replyId\":\"i0\"}},"
            + "{\"type\":\"ad\",\"instanceId\":\"i3\",\"data\":{\"title\":\"Buy\",\"link\":\"http://x/ad\"}},"
            + "{\"type\":\"poll\",\"instanceId\":\"i4\",\"data\":{\"question\":\"?\"}}"
            + "]}";

    @Test
    public void typeChoosesTheDataClass() {
        final List<Item> items = gson.fromJson(STREAM, Response.Stream.class).getData();

        assertEquals(ItemType.SONG, items.get(0).type);
        assertEquals("Blue", items.get(0).getSong().title);
        // The date is given in seconds and read as milliseconds: 1700000000 times 1000 is
        // 1700000000000.
        assertEquals(1700000000000L, items.get(0).date.getTime());

        assertEquals(ItemType.SHOUT, items.get(1).type);
        assertEquals("Bo", items.get(1).getMessage().userName);
        assertTrue(items.get(1).getMessage().hasImageAttachment());
        assertFalse(items.get(1).getMessage().hasAudioAttachment());
        // The replyId in the shout's data is what makes it a reply.
        assertTrue(items.get(1).isReply());

        assertEquals(ItemType.AD, items.get(2).type);
        assertEquals("http://x/ad", items.get(2).getAd().link);
        // An accessor for another type's data returns null rather than throwing.
        assertNull(items.get(2).getMessage());
    }

    @Test
    public void unknownTypeGivesAnItemWithoutData() {
        final Item item = gson.fromJson(STREAM, Response.Stream.class).getData().get(3);

        assertEquals(ItemType.UNKNOWN, item.type);
        assertEquals("i4", item.instanceId);
        assertNull(item.data);
    }

    @Test
    public void writtenItemReadsBackTheSame() {
        final Item song = gson.fromJson(STREAM, Response.Stream.class).getData().get(0);

        // Giving Item.class as the declared type routes writing through the registered serializer,
        // and reading back checks that type, data and date survive the round trip.
        final Item copy = gson.fromJson(gson.toJson(song, Item.class), Item.class);

        assertEquals(ItemType.SONG, copy.type);
        assertEquals("Ann", copy.getSong().artist);
        assertEquals(song.date, copy.date);
    }

    @Test
    public void deleteReferencesItemsByIdentifyingId() {
        final List<Item> items = gson.fromJson(STREAM, Response.Stream.class).getData();
        final Item delete = gson.fromJson("{\"type\":\"delete\",\"identifyingId\":\"s1\"}", Item.class);

        assertEquals(ItemType.DELETE, delete.type);
        // The song's identifyingId s1 matches the delete item's; the shout carries no
        // identifyingId, so it does not match.
        assertTrue(items.get(0).referencesItem(delete));
        assertFalse(items.get(1).referencesItem(delete));
    }
}
