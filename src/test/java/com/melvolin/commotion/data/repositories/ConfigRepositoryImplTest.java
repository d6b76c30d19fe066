/*
 * Checks two things against StubServer, which is started once for the class. First, the remote
 * configuration is fetched and then kept. Second, a playlist stream URL resolves to playable
 * media. The configuration repository gets the app id and version from resources plus TestData's
 * API client. The media repository gets AppModule's HTTP client and data source factory.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.testing.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The remote configuration, and the station stream URL it names resolved to playable media.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigRepositoryImplTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class. Both tests need the server to answer HTTP
        // requests on localhost.
        StubServer.start();
    }

    @Test
    public void configurationIsFetchedOnceAndKept() {
        final ConfigRepositoryImpl repository = new ConfigRepositoryImpl(TestData.app(),
                TestData.app().getString(R.string.config_app_uuid),
                TestData.app().getString(R.string.app_version),
                TestData.coreClient());

        final Response.Configuration configuration = repository.getConfig().blockingGet();
        assertTrue(configuration.isSuccess());
        assertTrue(configuration.getData().stations.size() > 1);
        // assertSame rather than assertEquals: the second call must return the very object from
        // the first. This shows that the repository keeps the response instead of fetching it
        // again.
        assertSame(configuration, repository.getConfig().blockingGet());
    }

    @Test
    public void playlistStreamResolvesToTheAudioItNames() {
        final MediaSourceRepositoryImpl repository = new MediaSourceRepositoryImpl(
                TestData.MODULE.provideOkHttpClient(),
                TestData.MODULE.provideDataSourceFactory(TestData.app()));

        // A .pls playlist URL goes in, and the media item's URI must be the audio file named
        // inside that playlist. So the repository reads the playlist before it builds the source.
        final MediaSource source = repository
                .getMediaSource(Uri.parse("http://localhost:8765/streams/north.pls"), null)
                .blockingGet();
        // For example, streams/north.pls resolves to streams/north.wav on the same host.
        assertEquals("http://localhost:8765/streams/north.wav",
                source.getMediaItem().localConfiguration.uri.toString());
    }
}
