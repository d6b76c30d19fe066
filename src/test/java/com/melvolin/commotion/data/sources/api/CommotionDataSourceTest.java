/*
 * Calls the core API and image upload interfaces directly. Each is created by a Retrofit instance
 * on one OkHttp client, with Gson adapters for items, modules and notifications and an RxJava 3
 * call adapter. A random user key per test instance keeps each test's sessions, votes, reports and
 * subscriptions apart. The tests cover configuration and station recommendation, stream items,
 * photo upload with a post pushed over Socket.IO, audio replies and reporting, song votes, artist
 * profiles, impressions, and topic subscriptions.
 */
package com.melvolin.commotion.data.sources.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemSerializer;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.testing.StubServer;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The core API and image upload interfaces, built as AppModule builds them, against the local
 * server replacement (stubs/server.js).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommotionDataSourceTest {

    /**
     * The north station's API key, as the configuration test asserts. Every call in the class
     * addresses this station.
     */
    private static final String NORTH = "north_droid1";

    /**
     * A new UUID for each instance; JUnit creates one instance per test method.
     */
    private final String mUserKey = UUID.randomUUID().toString();
    private Context mContext;
    private OkHttpClient mClient;
    private Gson mGson;
    private CommotionDataSource mApi;
    private ImageUploadDataSource mImages;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // A 30-second call timeout bounds every request, including the upload.
        mClient = new OkHttpClient.Builder().callTimeout(30L, TimeUnit.SECONDS).build();
        // These adapters read the API responses and also parse the pushed socket event into an
        // Item.
        mGson = new GsonBuilder()
                .registerTypeAdapter(Item.class, new ItemSerializer())
                .registerTypeAdapter(Module.class, new Module.Deserializer())
                .registerTypeAdapter(Notification.class, new Notification.Serializer())
                .create();
        // The two interfaces share the client and Gson and differ only in their base URL.
        mApi = retrofit(R.string.commotion_core_url).create(CommotionDataSource.class);
        mImages = retrofit(R.string.commotion_images_url).create(ImageUploadDataSource.class);
    }

    /**
     * Takes a string resource id that names the base URL.
     */
    private Retrofit retrofit(int urlRes) {
        return new Retrofit.Builder()
                .baseUrl(mContext.getString(urlRes))
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Builds the text parts of a post: the message under msg and the test's user key under
     * userKey. The map is mutable, so callers can add parts such as photoUrl or replyid.
     */
    private Map<String, RequestBody> message(String text) {
        final Map<String, RequestBody> parts = new HashMap<>();
        parts.put("msg", RequestBody.create(text, MediaType.get("text/plain")));
        parts.put("userKey", RequestBody.create(mUserKey, MediaType.get("text/plain")));
        return parts;
    }

    @Test
    public void configurationListsStationsAndRecommendsTheClosest() {
        final String appId = mContext.getString(R.string.config_app_uuid);
        // For this app id, station 0 is north, and its fourth module, at index 3, is of the
        // featured type.
        final Response.Configuration config = mApi.getConfiguration(appId, "6.8.8").blockingGet();
        final Station north = config.getData().stations.get(0);
        assertEquals("north", north.publicApiKey);
        assertEquals(NORTH, north.getApiKey());
        assertEquals(Module.Type.FEATURED, north.modules.get(3).type);
        // An unknown app id still returns normally from blockingGet, with a response flagged as an
        // error rather than a thrown exception.
        assertTrue(mApi.getConfiguration("another-app", "6.8.8").blockingGet().isError());

        // Brighton is closer to the south station.
        assertEquals("south", mApi.getStationRecommendation(appId, 50.82, -0.13).blockingGet().getData().get(0).wall);
    }

    @Test
    public void streamHoldsSongsShoutsAndAdsAndAnUnknownItemIsAnError() {
        // The 50 latest "now" items must include at least one song, one shout and one ad.
        final List<Item> stream = mApi.getStream(NORTH, "now", 50).blockingGet().getData();
        assertTrue(stream.stream().map(item -> item.type).collect(Collectors.toSet())
                .containsAll(List.of(ItemType.SONG, ItemType.SHOUT, ItemType.AD)));
        final String id = stream.get(0).instanceId;
        // Fetching by the first item's instance id must return that same item.
        assertEquals(id, mApi.getStreamItem(NORTH, id).blockingGet().getData().instanceId);

        // A missing item comes back as an error response with no data, not as a failed Single.
        final Response.SingleItem missing = mApi.getStreamItem(NORTH, "no-such-item").blockingGet();
        assertTrue(missing.isError());
        assertFalse(missing.getDataOptional().isPresent());
    }

    @Test
    public void photoMessageIsUploadedPostedStreamedAndPushed() throws Exception {
        // pushed collects every message event. joined gets one value once the connection is up and
        // the join has been emitted.
        final BlockingQueue<JSONObject> pushed = new LinkedBlockingQueue<>();
        final BlockingQueue<Boolean> joined = new LinkedBlockingQueue<>();
        final Socket socket = IO.socket(mContext.getString(R.string.commotion_realtime_url));
        socket.on("message", args -> pushed.add((JSONObject) args[0]));
        // The join is sent from the connect handler, so it is emitted only after the connection
        // exists.
        socket.on(Socket.EVENT_CONNECT, args -> joined.add(socket.emit("join_channel", "north") != null));
        socket.connect();
        // poll returns null after ten seconds without a connection, which fails this assertion.
        assertNotNull(joined.poll(10, TimeUnit.SECONDS));
        // The join travels on the socket, the post on its own connection: let the join land first.
        Thread.sleep(500);

        final byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        final File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), photo);
        // Uploads the file as multipart field img named photo.jpg. The body is read from the
        // file's URI through InputRequestBody.
        final ImageUploadDataSource.Image upload = mImages.uploadImage(MultipartBody.Part.createFormData(
                "img", "photo.jpg", InputRequestBody.create(mContext, Uri.fromFile(file)))).blockingGet();
        // Downloading the URL that the upload returned must give back exactly the bytes written.
        assertArrayEquals(photo, mClient.newCall(new Request.Builder().url(upload.image).build()).execute().body().bytes());

        final Map<String, RequestBody> parts = message("Look at this");
        // The uploaded image's URL is attached to the post under photoUrl.
        parts.put("photoUrl", RequestBody.create(upload.image, MediaType.get("text/plain")));
        assertTrue(mApi.postStreamMessage(NORTH, parts, null).blockingGet().isSuccess());

        // Waits up to ten seconds for the push. The socket is disconnected before the asserts, so
        // it closes even when one of them fails.
        final JSONObject event = pushed.poll(10, TimeUnit.SECONDS);
        socket.disconnect();
        assertEquals("north", event.getString("channel"));
        // The whole event JSON, including its channel field, is parsed as an Item with the shared
        // Gson.
        final Item item = mGson.fromJson(event.toString(), Item.class);
        assertEquals("Look at this", item.getMessage().message);
        assertTrue(item.getMessage().hasImageAttachment());
        // The pushed item must be the first item of the "now" stream fetched afterwards.
        assertEquals(item.instanceId, mApi.getStream(NORTH, "now", 50).blockingGet().getData().get(0).instanceId);
    }

    @Test
    public void audioReplyShowsUnderItsMessageAndInTheUsersHistoryUntilReported() {
        // The session update returns the user name, here Tester, with provider facebook.
        assertEquals("Tester", mApi.updateSession(NORTH, mUserKey, "Tester", null, "facebook").blockingGet().getData());

        final Map<String, RequestBody> parts = message("Same here");
        // replyid m1 makes this post a reply to item m1.
        parts.put("replyid", RequestBody.create("m1", MediaType.get("text/plain")));
        // The audio goes in a part named audio with type audio/mp4.
        final MultipartBody.Part audio = MultipartBody.Part.createFormData(
                "audio", "audio.m4a", RequestBody.create(new byte[]{0, 0, 0, 24}, MediaType.get("audio/mp4")));
        assertTrue(mApi.postStreamMessage(NORTH, parts, audio).blockingGet().isSuccess());

        // The first reply under m1 must be the one just posted, with its audio and user name.
        final Item reply = mApi.getStreamItemReplies(NORTH, "m1", "now").blockingGet().getData().get(0);
        assertTrue(reply.isReply());
        assertTrue(reply.getMessage().hasAudioAttachment());
        assertEquals("Tester", reply.getMessage().userName);
        // The same reply must be first in the messages of its user, looked up by the user id taken
        // from the reply.
        assertEquals(reply.instanceId,
                mApi.getUserMessages(NORTH, reply.userId, "now", 50).blockingGet().getData().get(0).instanceId);

        // The third listener's report removes it.
        for (int i = 0; i < 3; i++) {
            // Each report uses a different key (mUserKey plus 0, 1 and 2), so the station sees
            // three separate listeners.
            assertTrue(mApi.reportStreamItem(NORTH, reply.instanceId, mUserKey + i).blockingGet().isSuccess());
        }
        // After the third report, looking up the item gives an error.
        assertTrue(mApi.getStreamItem(NORTH, reply.instanceId).blockingGet().isError());
    }

    @Test
    public void songVotesArtistProfileAndImpressions() {
        final Item song = mApi.getStream(NORTH, "now", 50).blockingGet().getData().stream()
                .filter(item -> item.type == ItemType.SONG).findFirst().get();
        // A vote naming the item's own song id with the UP value is accepted.
        assertTrue(mApi.voteForSong(NORTH, song.instanceId, mUserKey, song.getSong().id,
                Vote.Value.UP.getValue()).blockingGet().isSuccess());
        // The same item with a different song id gets an error response.
        assertTrue(mApi.voteForSong(NORTH, song.instanceId, mUserKey, "another-song",
                Vote.Value.UP.getValue()).blockingGet().isError());

        // The profile is looked up by artist name and read from its bio field. An unknown name
        // gives an error.
        assertEquals("A duo that plays only pure tones.",
                mApi.getArtistProfile(NORTH, "The Tones").blockingGet().getData().get("bio"));
        assertTrue(mApi.getArtistProfile(NORTH, "Nobody").blockingGet().isError());

        // ad_view is an accepted impression type and ad_sneeze is not; both use ad id a1.
        assertTrue(mApi.recordImpression(NORTH, mUserKey, "ad_view", "a1").blockingGet().isSuccess());
        assertTrue(mApi.recordImpression(NORTH, mUserKey, "ad_sneeze", "a1").blockingGet().isError());
    }

    @Test
    public void subscriptionsFollowSubscribeAndUnsubscribe() {
        // subscribed() reads the subscription list again after each change.
        assertTrue(mApi.subscribe(NORTH, mUserKey, "contests").blockingGet().isSuccess());
        assertTrue(subscribed("contests"));
        assertTrue(mApi.unsubscribe(NORTH, mUserKey, "contests").blockingGet().isSuccess());
        assertFalse(subscribed("contests"));
        // A topic the station does not offer gives an error.
        assertTrue(mApi.subscribe(NORTH, mUserKey, "no-such-topic").blockingGet().isError());

        // The first notification for this user must belong to station 1 and have its received
        // field set.
        final Notification notification = mApi.getNotifications(NORTH, mUserKey).blockingGet().getData().get(0);
        assertEquals(1, notification.stationId);
        assertNotNull(notification.received);
    }

    /**
     * Scans the subscription list for the topic and returns its flag. If the topic is absent it
     * throws an AssertionError naming it, so a missing topic fails the test instead of reading as
     * false.
     */
    private boolean subscribed(String topic) {
        for (Subscription subscription : mApi.getSubscriptions(NORTH, mUserKey).blockingGet().getData()) {
            if (subscription.topic.equals(topic)) {
                return subscription.subscribed;
            }
        }
        throw new AssertionError(topic);
    }
}
