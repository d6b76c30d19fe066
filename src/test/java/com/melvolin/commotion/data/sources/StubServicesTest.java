/*
 * Checks the local server's stream playlists, VAST ad document and push endpoints by reading them
 * with the app's own parsers and the AWS SNS client. Files are fetched with a plain OkHttpClient.
 * Playlists are parsed by Playlist and M3USource, and the VAST XML by Simple XML's Persister. SNS
 * calls go to the endpoint named in resources. Every test needs StubServer, which is started once
 * for the class.
 */
package com.melvolin.commotion.data.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.utils.M3USource;
import com.melvolin.commotion.data.utils.Playlist;
import com.melvolin.commotion.model.VAST;
import com.melvolin.commotion.testing.StubServer;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simpleframework.xml.core.Persister;

/**
 * The station stream playlists, the VAST ad document and the SNS stand-in served by
 * stubs/server.js, read through the app's parsers and the SNS client as AppModule sets it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServicesTest {

    /**
     * Base URL for stream files; each test appends a file name to it.
     */
    private static final String STREAMS = "http://localhost:8765/streams/";

    /**
     * One client per test instance, used only through get().
     */
    private final OkHttpClient mClient = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Runs a blocking GET and returns the whole body. Try-with-resources closes the response even
     * if reading fails.
     */
    private byte[] get(String url) throws Exception {
        try (okhttp3.Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void playlistsNameTheStationsWavTone() throws Exception {
        final Playlist pls = new Playlist();
        // loadFrom takes the playlist text, not its URL, so the file is fetched first.
        pls.loadFrom(new String(get(STREAMS + "north.pls")));
        assertTrue(pls.isValid());
        // The entry is read only after the playlist has been checked as valid.
        final Uri north = pls.getNextEntry().getStreamUrl();
        // The first four bytes of the linked file must spell RIFF, the tag a WAV file starts with.
        // This shows the playlist entry leads to real audio.
        assertEquals("RIFF", new String(get(north.toString()), 0, 4));

        final M3USource m3u = new M3USource();
        m3u.loadFrom(new String(get(STREAMS + "south.m3u")));
        // Because the entry is picked at random, this equality holds on every run only if each
        // entry the list can pick is south.wav under the streams base.
        assertEquals(STREAMS + "south.wav", m3u.getRandomEntry().toString());
    }

    @Test
    public void vastDocumentNamesMediaAndClickThrough() throws Exception {
        // The returned object is discarded. The asserts use getters called on the VAST class
        // itself, which expose what this read stored.
        new Persister().read(VAST.class, new String(get("http://localhost:8765/vast/ad.xml")));
        // trim allows whitespace around the element text in the XML.
        assertTrue(VAST.getMediaFile().trim().endsWith(".wav"));
        assertEquals("http://localhost:8765/", VAST.getClickThrough().trim());
    }

    @Test
    public void snsEndpointIsCreatedOncePerTokenAndUpdated() {
        final Context context = RuntimeEnvironment.getApplication();
        // Credentials and the endpoint come from resources, so the client talks to the configured
        // SNS endpoint instead of the default one.
        final AmazonSNSClient sns = new AmazonSNSClient(new BasicAWSCredentials(
                context.getString(R.string.aws_access), context.getString(R.string.aws_key)));
        sns.setEndpoint(context.getString(R.string.aws_sns_endpoint));
        final CreatePlatformEndpointRequest create = new CreatePlatformEndpointRequest()
                .withPlatformApplicationArn(context.getString(R.string.applicationArn))
                .withToken("device-token-1");
        // Creating again with the same application ARN and token must return the same endpoint
        // ARN, so creation does not duplicate endpoints per token.
        final String arn = sns.createPlatformEndpoint(create).getEndpointArn();
        assertEquals(arn, sns.createPlatformEndpoint(create).getEndpointArn());

        // Replaces the endpoint's Token attribute, which is then read back.
        sns.setEndpointAttributes(new SetEndpointAttributesRequest().withEndpointArn(arn)
                .withAttributes(Collections.singletonMap("Token", "device-token-2")));
        assertEquals("device-token-2", sns.getEndpointAttributes(
                new GetEndpointAttributesRequest().withEndpointArn(arn)).getAttributes().get("Token"));
        try {
            // The suffixed ARN names no endpoint, so the call must throw NotFoundException. fail()
            // catches the case where it returns normally.
            sns.getEndpointAttributes(new GetEndpointAttributesRequest().withEndpointArn(arn + "-gone"));
            fail();
        } catch (NotFoundException expected) {
            // The exception must carry the error code NotFound.
            assertEquals("NotFound", expected.getErrorCode());
        }
    }
}
