/*
 * Checks posting to the north station's stream and seeing the post arrive live on the station's
 * Socket.IO channel. It also checks blocking and unblocking a user through the database. The live
 * test works in a fixed order: subscribe to the channel, wait for the socket to connect, pause so
 * the join lands, post, await the pushed item, and finally find that item in the stream fetched
 * over HTTP.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.testing.StubServer;

import io.reactivex.rxjava3.observers.TestObserver;
import io.socket.client.Socket;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Posting to a station's stream, seeing the post arrive live on the station's realtime channel,
 * and blocking a user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamRepositoryImplTest {

    private CommotionDatabase mDatabase;
    private StreamRepositoryImpl mRepository;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        mDatabase = TestData.database();
        // The upload source is built for the images base URL with the shared HTTP client and a
        // Gson converter, in the same way TestData builds the core client.
        mRepository = new StreamRepositoryImpl(TestData.app(), TestData.coreClient(),
                TestData.MODULE.provideUploadDataSource(TestData.app().getString(R.string.commotion_images_url),
                        TestData.MODULE.provideOkHttpClient(),
                        TestData.MODULE.provideGsonConverterFactory(TestData.MODULE.provideGsonParser())),
                mDatabase);
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void postedMessageArrivesLiveAndInTheStream() throws Exception {
        // A socket made for this test alone; it is closed at the end of the test.
        final Socket socket = TestData.MODULE.provideSocketIoClient(
                TestData.app().getString(R.string.commotion_realtime_url));
        final RealtimeRepositoryImpl realtime = new RealtimeRepositoryImpl(
                new RealtimeDataSource(socket, TestData.MODULE.provideGsonParser()));
        final Station north = TestData.north();
        // Subscribes to the channel named by the station's public key. Each item pushed to that
        // channel is recorded by the observer.
        final TestObserver<Item> live = realtime.getChannelObservable(north.publicApiKey).test();
        // Polls every 50 ms for up to ten seconds for the connection. If the socket never
        // connects, the loop just ends and the later checks fail.
        final long deadline = System.currentTimeMillis() + 10_000;
        while (!socket.connected() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // The channel join travels on the socket, the post on its own connection: let the join land first.
        Thread.sleep(500);

        final Identity identity = TestData.identity(mDatabase);
        // The post response must report success before the test waits for the live copy.
        assertTrue(mRepository.sendMessage(north, identity, "Hello hills", null, null).blockingGet().isSuccess());

        // Waits, up to TestObserver's default timeout, for the first pushed item.
        live.awaitCount(1);
        final Item item = live.values().get(0);
        assertEquals("Hello hills", item.getMessage().message);
        // The pushed item's user id must equal the identity's public key, which ties the post to
        // the identity passed to sendMessage.
        assertEquals(identity.publicKey, item.userId);
        // The same instance id must also be in the stream fetched over HTTP. This links the live
        // copy to the stored one.
        assertTrue(mRepository.getStream(north).blockingGet().stream()
                .anyMatch(i -> i.instanceId.equals(item.instanceId)));
        // The subscription is disposed and the socket closed so the connection does not outlive
        // the test.
        live.dispose();
        socket.close();
    }

    @Test
    public void blockedUserIsListedUntilUnblocked() {
        final Station north = TestData.north();
        // Reporting user-9 stores an entry whose detail is the name Zed.
        mRepository.addReportedItem(new ReportedItem(north.id, 1, "user-9", "Zed")).blockingAwait();
        assertEquals("Zed", mRepository.getReportedItems(north).blockingFirst().get(0).detail);

        // Unblocks by the same user id. The filter then waits up to five seconds for the list to
        // become empty.
        mRepository.unblockUser(north, "user-9").blockingAwait();
        assertTrue(mRepository.getReportedItems(north)
                .filter(items -> items.isEmpty()).timeout(5, TimeUnit.SECONDS).blockingFirst().isEmpty());
    }
}
