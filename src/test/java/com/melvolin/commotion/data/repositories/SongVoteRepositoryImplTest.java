/*
 * Checks song voting against StubServer. A vote that the station accepts is stored locally. A vote
 * that the station refuses leaves the stored votes unchanged. The song is taken from the north
 * station's live stream through the same API client the repository uses, so the vote names a real
 * stream item.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.testing.StubServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SongVoteRepositoryImplTest {

    private CommotionDatabase mDatabase;
    private CommotionDataSource mCoreClient;
    private SongVoteRepositoryImpl mRepository;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        mDatabase = TestData.database();
        mCoreClient = TestData.coreClient();
        mRepository = new SongVoteRepositoryImpl(mCoreClient, mDatabase);
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void acceptedVoteIsStoredAndRefusedOneIsNot() {
        final Station north = TestData.north();
        final Identity identity = TestData.identity(mDatabase);
        // Takes the first song among the 50 latest "now" items. get() fails the test if the stream
        // holds no song.
        final Item song = mCoreClient.getStream(north.getApiKey(), "now", 50).blockingGet().stream.stream()
                .filter(item -> item.type == ItemType.SONG).findFirst().get();

        // The up vote is built from the stream item together with its own song, so the item and
        // the song match.
        mRepository.vote(north, identity, Vote.up(song, song.getSong())).blockingAwait();
        // This is read right after blockingAwait returns, so the vote must already be stored when
        // the completable completes.
        final List<Vote> votes = mRepository.getVotes().blockingFirst();
        assertEquals(1, votes.size());
        assertTrue(votes.get(0).up());

        // A vote naming another song than the stream item's is refused by the station.
        mRepository.vote(north, identity, Vote.down(song.instanceId, "not-this-song"))
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(RuntimeException.class);
        // The single stored vote is still the up vote. So the refused down vote neither replaced
        // it nor added a second entry.
        assertTrue(mRepository.getVotes().blockingFirst().get(0).up());
    }
}
