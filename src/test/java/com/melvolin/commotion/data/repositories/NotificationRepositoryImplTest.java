/*
 * Checks push registration and loading of station notifications. The repository is built from four
 * parts: TestData's API client, an SNS source with AppModule's SNS client and the application ARN
 * from resources, a Firebase id source, and a fresh in-memory database. Registration results are
 * read through TestData.await, because the push token is delivered on the main looper.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Notification;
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
public class NotificationRepositoryImplTest {

    private CommotionDatabase mDatabase;
    private NotificationRepositoryImpl mRepository;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        mDatabase = TestData.database();
        // setUp runs before each test, so each test gets a fresh database and repository.
        // Notifications loaded by one test are not seen by the other.
        mRepository = new NotificationRepositoryImpl(TestData.coreClient(),
                new AWSSNSSource(TestData.MODULE.provideAmazonSNSClient(TestData.app()),
                        TestData.app().getString(R.string.applicationArn)),
                new FirebaseIdSource(), mDatabase);
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void registrationKeepsItsEndpointAndReplacesAStaleOne() throws Exception {
        // With no previous endpoint, registration has to create one.
        final String endpoint = TestData.await(mRepository.registerForNotifications(null));
        // Passing back the endpoint that was just returned must give that same endpoint, so an
        // endpoint that still exists is kept rather than recreated.
        assertEquals(endpoint, TestData.await(mRepository.registerForNotifications(endpoint)));

        // The suffix makes an endpoint the server does not know. Registration must then return a
        // different endpoint instead of echoing the stale one.
        final String stale = endpoint + "-deleted";
        final String renewed = TestData.await(mRepository.registerForNotifications(stale));
        assertNotEquals(stale, renewed);
    }

    @Test
    public void stationNotificationsAreLoadedIntoTheDatabase() {
        // The first emission may be an empty list. The filter waits up to ten seconds for the
        // fetched notifications to be written to the database and emitted again.
        final List<Notification> notifications = mRepository
                .getStationNotifications(TestData.north(), TestData.identity(mDatabase))
                .filter(list -> !list.isEmpty())
                .timeout(10, TimeUnit.SECONDS)
                .blockingFirst();
        assertFalse(notifications.isEmpty());
        // Station id 1 is the id that TestData.north sets.
        assertEquals(1, notifications.get(0).stationId);
    }
}
