/*
 * Uses StreamingService as an outside media browser client would. Before each test, a
 * MediaBrowserCompat is connected to a freshly set up service through StreamingServiceClient, and
 * a MediaControllerCompat is built on its session token; ShadowSessionTransport carries transport
 * calls to the session. The children and search helpers turn asynchronous browse and search
 * callbacks into title lists by polling with await. state maps a missing playback state to
 * STATE_NONE. The last test uses the app's own StreamingServiceConnector, whose listener records
 * each callback as a tag in a shared list.
 */
package com.melvolin.commotion.services.audio;

import static com.melvolin.commotion.testing.StreamingServiceClient.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import com.melvolin.commotion.testing.AppLauncher;
import com.melvolin.commotion.testing.ShadowSessionTransport;
import com.melvolin.commotion.testing.StreamingServiceClient;
import com.melvolin.commotion.util.StreamingServiceConnector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * StreamingService as an outside media browser client uses it, against stubs/server.js.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSessionTransport.class, ShadowSessionTransport.ShadowSession.class})
public class StreamingServiceTest {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private StreamingService mService;
    private MediaBrowserCompat mBrowser;
    private MediaControllerCompat mController;

    @Before
    public void connect() throws Exception {
        // The stub server and content providers must exist before the service is created, as the
        // platform would arrange before any component runs.
        AppLauncher.startProcess();
        mService = Robolectric.setupService(StreamingService.class);
        mBrowser = StreamingServiceClient.connect(mApp, mService);
        mController = new MediaControllerCompat(mApp, mBrowser.getSessionToken());
    }

    @Test
    public void listsAndSearchesStations() throws Exception {
        // The root has the single child "Stations". Search is expected to match regardless of
        // case: "SOUTH" finds one station and "commotion" finds both.
        assertEquals(List.of("Stations"), children(mBrowser.getRoot()));
        assertEquals(List.of("Commotion North", "Commotion South"), children("Stations"));
        assertEquals(List.of("Commotion South"), search("SOUTH"));
        assertEquals(List.of("Commotion North", "Commotion South"), search("commotion"));
        // search returns null only when onError was called, so a query with no match is expected
        // to be reported as an error, not as an empty list.
        assertNull(search("jazz"));
    }

    /**
     * Station 1 streams from a .pls playlist, station 2 from an .m3u one. The first request
     * reaches a service that has resolved no stream yet.
     */
    @Test
    public void playsAndStopsStationStreams() throws Exception {
        // Station 2 comes first, so the first request meets a service with no resolved stream.
        for (String stationId : List.of("2", "1")) {
            mController.getTransportControls().playFromMediaId(stationId, null);
            // The wait also checks the metadata's media id, so PLAYING left over from the previous
            // station cannot satisfy it.
            await(() -> state() == PlaybackStateCompat.STATE_PLAYING && stationId.equals(mService.streamingServiceModel
                    .getMediaMetadataLiveData().getValue().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)));

            mController.getTransportControls().stop();
            // state() counts a cleared playback state as STATE_NONE too.
            await(() -> state() == PlaybackStateCompat.STATE_NONE);
        }
    }

    /**
     * The app's connector: a disconnect while its connection is pending cancels it, so it never
     * connects; another connector, connected after it, shows the service took connections.
     */
    @Test
    public void connectorCancelsAPendingConnection() throws Exception {
        List<String> events = new ArrayList<>();
        StreamingServiceConnector pending = connector(events);
        // disconnect runs before the looper is idled, so the first connection is still pending
        // when it is cancelled.
        pending.connect();
        pending.disconnect();
        // Both connectors write to the same list, so the expected list means the cancelled one
        // reported only its disconnect and never a connect.
        connector(events).connect();
        await(() -> events.contains("connect"));
        assertEquals(List.of("disconnect", "connect"), events);
    }

    private static StreamingServiceConnector connector(List<String> events) {
        StreamingServiceConnector connector = new StreamingServiceConnector(RuntimeEnvironment.getApplication());
        connector.setStatusListener(new Listener(events));
        return connector;
    }

    // Any "error" or "playback" tag would break the exact list the connector test expects.
    private static class Listener implements StreamingServiceConnector.StatusListener {
        private final List<String> mEvents;

        Listener(List<String> events) {
            mEvents = events;
        }

        @Override
        public void onConnect() {
            mEvents.add("connect");
        }

        @Override
        public void onDisconnect() {
            mEvents.add("disconnect");
        }

        @Override
        public void onError(String error) {
            mEvents.add("error");
        }

        @Override
        public void onPlaybackReady(boolean isPlaying) {
            mEvents.add("playback");
        }
    }

    private int state() {
        PlaybackStateCompat state = mController.getPlaybackState();
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    // Subscribes, waits for the first onChildrenLoaded, then unsubscribes, so a later call for the
    // same parent gets a fresh callback. The AtomicReference is a holder that both the callback
    // and the await condition can reach.
    private List<String> children(String parentId) throws InterruptedException {
        AtomicReference<List<String>> titles = new AtomicReference<>();
        mBrowser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(@NonNull String id, @NonNull List<MediaBrowserCompat.MediaItem> items) {
                titles.set(titlesOf(items));
            }
        });
        await(() -> titles.get() != null);
        mBrowser.unsubscribe(parentId);
        return titles.get();
    }

    private List<String> search(String query) throws InterruptedException {
        AtomicReference<List<String>> titles = new AtomicReference<>();
        // done is kept apart from titles, so an error, which leaves titles null, still ends the
        // wait.
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        mBrowser.search(query, null, new MediaBrowserCompat.SearchCallback() {
            @Override
            public void onSearchResult(@NonNull String q, Bundle extras, @NonNull List<MediaBrowserCompat.MediaItem> items) {
                titles.set(titlesOf(items));
                done.set(true);
            }

            @Override
            public void onError(@NonNull String q, Bundle extras) {
                done.set(true);
            }
        });
        await(done::get);
        return titles.get();
    }

    // String.valueOf turns a missing title into "null" rather than throwing.
    private static List<String> titlesOf(List<MediaBrowserCompat.MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : items) {
            titles.add(String.valueOf(item.getDescription().getTitle()));
        }
        return titles;
    }
}
