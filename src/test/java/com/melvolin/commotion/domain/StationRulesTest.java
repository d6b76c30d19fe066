/*
 * Runs the launch, station change, closest station, station check and stream address use cases end
 * to end through the real repositories, against StubServer. The app's dependency module wires the
 * network client, database and notification sources. setUp starts the server and builds the shared
 * repositories before each test. The helper methods build use case chains from those repositories,
 * so every chain sees the same database and client. Results that arrive on the main looper are
 * driven by await, which idles that looper until the observer has enough values or has ended.
 */
package com.melvolin.commotion.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import com.melvolin.commotion.data.repositories.AccountRepositoryImpl;
import com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.NotificationRepositoryImpl;
import com.melvolin.commotion.data.repositories.StationRepositoryImpl;
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.testing.StubServer;
import com.melvolin.commotion.util.CommotionExecutors;

import com.facebook.internal.FacebookInitProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The launch flow and station change through the real repositories, against the stubs/ servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationRulesTest {

    /**
     * A single module instance supplies every dependency, so objects are built the same way the
     * app's provider methods build them.
     */
    private final AppModule mModule = new AppModule();
    private Application mApp;
    private CommotionDataSource mCore;
    private CommotionDatabase mDatabase;
    private ConfigRepositoryImpl mConfig;
    private CommotionStateRepositoryImpl mState;
    private NotificationRepositoryImpl mNotifications;

    @Before
    public void setUp() throws Exception {
        // The server is started first, before any repository that makes requests is created.
        StubServer.start();
        mApp = RuntimeEnvironment.getApplication();
        // This core data source is the one client used by config, notifications, the station
        // repository, advertising and the subscription check below.
        mCore = mModule.provideCommotionDataSource(mModule.provideCoreUrl(mApp), mModule.provideOkHttpClient(),
                mModule.provideGsonConverterFactory(mModule.provideGsonParser()));
        mDatabase = mModule.provideCommotionDatabase(mApp, new CommotionExecutors());
        // Config reads the app id and version from the application and fetches the configuration,
        // including the station list, through mCore.
        mConfig = new ConfigRepositoryImpl(mApp, mModule.provideAppId(mApp), mModule.provideAppVersion(mApp), mCore);
        mState = new CommotionStateRepositoryImpl(mDatabase);
        // the platform starts the manifest's providers at launch, Robolectric only on demand
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // Notification registration combines the core API, an SNS client with its application ARN,
        // the Firebase id source, and the database where the identity is kept.
        mNotifications = new NotificationRepositoryImpl(mCore,
                new AWSSNSSource(mModule.provideAmazonSNSClient(mApp), mModule.provideAwsApplicationArn(mApp)),
                new FirebaseIdSource(), mDatabase);
    }

    /**
     * Waits for count values (0: for the end) while running the main looper, where the push
     * token's task delivers its result.
     */
    private static <T extends TestObserver<?>> T await(T observer, int count) throws InterruptedException {
        // The 20-second deadline bounds the loop, so a stream that never delivers fails its
        // assertions instead of hanging the test.
        final long deadline = System.currentTimeMillis() + 20_000;
        // Each pass waits 20 ms for the observer to end. The loop stops when the observer ends,
        // when a positive count of values has arrived, or when the deadline passes. For example,
        // with count 2 and one value so far, it keeps idling the looper.
        while (!observer.await(20, TimeUnit.MILLISECONDS) && (count == 0 || observer.values().size() < count)
                && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks queued on Robolectric's main looper, which would otherwise
            // stay queued.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the same observer so that callers can read its values or chain assertions.
        return observer;
    }

    private static void complete(Completable completable) throws InterruptedException {
        // A count of 0 waits for the Completable to end, and the assertion then requires that it
        // completed rather than failed.
        await(completable.test(), 0).assertComplete();
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    private GetAppState appState() {
        // Built on each call from the shared config and state repositories.
        return new GetAppState(mConfig, mState);
    }

    private RequireStationAndIdentity requireStationAndIdentity() {
        return new RequireStationAndIdentity(appState());
    }

    private ChangeActiveStation changeActiveStation() {
        // Holds the use cases for leaving the old notification channel, joining the new one and
        // updating the user session. Each gets its own RequireStationAndIdentity, and the session
        // update also gets the active account and the station repository.
        return new ChangeActiveStation(appState(), mState,
                new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), mNotifications),
                new SubscribeToNotificationChannel(requireStationAndIdentity(), mNotifications),
                new UpdateUserSession(requireStationAndIdentity(),
                        new GetActiveAccount(new AccountRepositoryImpl(mDatabase,
                                new FacebookSource(mModule.provideCallbackManager()))),
                        new StationRepositoryImpl(mCore)));
    }

    private List<Station> stations() {
        // Blocks on the configuration fetch and returns its station list; the tests use entries 0
        // and 1.
        return mConfig.getConfig().blockingGet().configuration.stations;
    }

    @Test
    public void launchAsksForEulaAndStationUntilBothAreGiven() throws Exception {
        // The launch stream stays open and emits a new configuration after each state change, so
        // the values are read by position after each change.
        final TestObserver<LaunchConfiguration> launch = new LaunchApplication(mConfig, mState,
                new RegisterForNotifications(mState, mNotifications)).invoke().test();
        await(launch, 1);
        final LaunchConfiguration first = launch.values().get(0);
        assertTrue(first.requireEulaAcceptance);
        assertFalse(first.activeStation.isPresent());
        // The configuration from the server carries two stations.
        assertEquals(2, first.stations.size());

        // Choosing a station alone still leaves the EULA required, as the second value shows.
        mState.setActiveStation(first.stations.get(1)).blockingAwait();
        final LaunchConfiguration chosen = await(launch, 2).values().get(1);
        assertTrue(chosen.requireEulaAcceptance);
        assertEquals(first.stations.get(1).id, chosen.activeStation.get().id);

        mState.acceptEula().blockingAwait();
        // Accepting the EULA produces a third value in which acceptance is no longer required.
        assertFalse(await(launch, 3).values().get(2).requireEulaAcceptance);
        // the endpoint the registration brought back is kept on the identity
        assertTrue(mState.getIdentity().blockingGet().awsSnsEndpoint != null);
    }

    @Test
    public void changingStationMovesTheNotificationSubscription() throws Exception {
        final Station north = stations().get(0);
        final Station south = stations().get(1);
        // Choosing north first makes the second change a real move away from it, so losing the
        // north subscription can be observed.
        complete(changeActiveStation().invoke(north));
        complete(changeActiveStation().invoke(south));

        assertEquals(south.id, new GetActiveStation(appState()).invoke().blockingFirst().id);
        final Identity identity = mState.getIdentity().blockingGet();
        // Subscriptions are read back from the server, so these checks show the change reached it
        // and not only the local state.
        assertFalse(isSubscribed(north, identity));
        assertTrue(isSubscribed(south, identity));
    }

    private boolean isSubscribed(Station station, Identity identity) {
        // Lists subscriptions for the station's API key and the identity's private key. It returns
        // the flag of the one whose topic is the station's public API key; if no topic matches,
        // the station counts as not subscribed.
        for (Subscription subscription : mCore.getSubscriptions(station.getApiKey(), identity.privateKey)
                .blockingGet().subscriptions) {
            if (subscription.topic.equals(station.publicApiKey)) {
                return subscription.subscribed;
            }
        }
        return false;
    }

    @Test
    public void closestStationIsTheFirstRecommendation() {
        final Location brighton = new Location("test");
        brighton.setLatitude(50.83);
        brighton.setLongitude(-0.13);
        // the location device is not here: a stand-in reports the position
        final GetClosestStation closest = new GetClosestStation(mConfig,
                () -> Single.just(Optional.of(brighton)));
        // For these coordinates, the station with id 2 is the first recommendation.
        assertEquals(2, closest.invoke().blockingGet().id);

        // With no position at all, the use case ends empty instead of failing.
        final GetClosestStation nowhere = new GetClosestStation(mConfig, () -> Single.just(Optional.empty()));
        assertTrue(nowhere.invoke().isEmpty().blockingGet());
    }

    @Test
    public void stationAndIdentityAreRequiredOnceAStationIsActive() throws Exception {
        // Before any station is set, the use case fails with an IllegalStateException carrying the
        // message No active station.
        await(requireStationAndIdentity().invoke().test(), 0).assertError(e -> e instanceof IllegalStateException && "No active station".equals(e.getMessage()));

        mState.setActiveStation(stations().get(0)).blockingAwait();
        // Once station 0 is set, the first element of the returned pair is that station, whose id
        // is 1.
        assertEquals(1, requireStationAndIdentity().invoke().blockingGet().first.id);
    }

    @Test
    public void streamUrlOfActiveStationCarriesTheAdvertisingId() {
        final Station south = stations().get(1);
        mState.setActiveStation(south).blockingAwait();
        final AdvertisingRepositoryImpl advertising = new AdvertisingRepositoryImpl(mApp, mCore);

        // The address is the station's stream URL with whatever id the advertising repository
        // returns appended as the adid query parameter.
        final String url = new GetStationStreamUrl(new GetActiveStation(appState()), advertising)
                .invoke().blockingFirst();
        assertEquals(south.streamUrl + "?adid=" + advertising.getAdvertisingId().blockingGet(), url);
    }
}
