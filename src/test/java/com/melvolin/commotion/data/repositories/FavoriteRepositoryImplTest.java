/*
 * Checks favourites stored in a fresh in-memory database. A song item is parsed from JSON with
 * AppModule's Gson and added twice, but the repository must keep it once, under identifying id
 * song-1. After the song is removed, the favourites stream must settle on an empty list.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteRepositoryImplTest {

    /**
     * Both the instance id and the identifying id are fixed, so every parse of this text describes
     * the same favourite.
     */
    private static final String SONG = "{\"type\":\"song\",\"instanceId\":\"i-1\",\"identifyingId\":\"song-1\","
            + "\"data\":{\"id\":\"song-1\",\"title\":\"A440\",\"artist\":\"The Tones\"}}";

    private CommotionDatabase mDatabase;
    private FavoriteRepositoryImpl mRepository;
    private Gson mGson;

    @Before
    public void setUp() {
        mDatabase = TestData.database();
        // This one Gson instance is handed to the repository and also parses SONG, so both sides
        // use the same type adapters.
        mGson = TestData.MODULE.provideGsonParser();
        mRepository = new FavoriteRepositoryImpl(mGson, mDatabase);
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void favouriteAddedTwiceIsKeptOnceUntilRemoved() {
        final Item song = mGson.fromJson(SONG, Item.class);
        mRepository.addFavorite(song).blockingAwait();
        // A second copy, parsed separately, is added. De-duplication therefore cannot rely on
        // object identity.
        mRepository.addFavorite(mGson.fromJson(SONG, Item.class)).blockingAwait();

        final List<Item> favorites = mRepository.observeFavorites().blockingFirst();
        assertEquals(1, favorites.size());
        assertEquals("song-1", favorites.get(0).identifyingId);

        // The item is removed using the first instance. The filter waits up to five seconds for an
        // empty list, because the stream may emit the old list first.
        mRepository.removeFavorite(song).blockingAwait();
        assertTrue(mRepository.observeFavorites().filter(List::isEmpty)
                .timeout(5, TimeUnit.SECONDS).blockingFirst().isEmpty());
    }
}
