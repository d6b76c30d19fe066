/*
 * Checks that session updates and splash impressions reach the station through TestData's API
 * client, with StubServer started once for the class. Each test opens its own in-memory database
 * only to read the identity, and closes it at the end.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.testing.StubServer;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user session and the ad and splash impressions a station is told about.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationRepositoryImplTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void sessionIsUpdatedWithAndWithoutAnAccount() {
        final CommotionDatabase database = TestData.database();
        final Identity identity = TestData.identity(database);
        // This repository takes only the API client. The database is used just for the identity.
        final StationRepositoryImpl repository = new StationRepositoryImpl(TestData.coreClient());

        // Updates the session without an account. awaitDone gives the server up to ten seconds
        // before completion is asserted.
        repository.updateUserSession(TestData.north(), identity, null)
                .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        // A second update carries a Facebook account with a name and an image URL, and it must
        // complete as well.
        repository.updateUserSession(TestData.north(), identity,
                Account.facebook("Ann", "http://localhost:8765/images/a.png"))
                .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        database.close();
    }

    @Test
    public void splashViewIsRecordedAndAnUnknownAdEventIsRefused() {
        final CommotionDatabase database = TestData.database();
        final Identity identity = TestData.identity(database);
        final Station north = TestData.north();
        final AdvertisingRepositoryImpl repository =
                new AdvertisingRepositoryImpl(TestData.app(), TestData.coreClient());

        // A splash view that has an id completes.
        repository.recordSplashView(north, identity, "splash-1")
                .test().awaitDone(10, TimeUnit.SECONDS).assertComplete();
        // With a null id the station refuses the event. The refusal surfaces as a RuntimeException
        // in the completable.
        repository.recordSplashView(north, identity, null)
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(RuntimeException.class);
        database.close();
    }
}
