/*
 * Shared fixtures for the repository tests. They provide the Robolectric application, a north
 * station, an API client and in-memory databases built through AppModule, a helper that waits on a
 * Single while running the main looper, and a read of the stored identity. Every test uses the
 * single AppModule held in MODULE.
 */
package com.melvolin.commotion.data.repositories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * The seeded station of stubs/server.js, and the API client and database as AppModule builds them.
 */
final class TestData {

    /**
     * One AppModule shared by all tests. Its provider methods are called directly, with no
     * injection.
     */
    static final AppModule MODULE = new AppModule();

    private TestData() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Built fresh on each call, with only the fields the tests read. Id 1 is the station id that
     * the notification checks expect.
     */
    static Station north() {
        final Station station = new Station();
        station.id = 1;
        station.publicApiKey = "north";
        station.androidEndpoint = "droid1";
        return station;
    }

    static CommotionDataSource coreClient() {
        return MODULE.provideCommotionDataSource(app().getString(R.string.commotion_core_url),
                MODULE.provideOkHttpClient(),
                MODULE.provideGsonConverterFactory(MODULE.provideGsonParser()));
    }

    /**
     * Each call gives a new database that lives in memory until it is closed. It gets the same
     * init callback as AccountRepositoryImplTest's database.
     */
    static CommotionDatabase database() {
        return Room.inMemoryDatabaseBuilder(app(), CommotionDatabase.class)
                .addCallback(CommotionDatabase.DB_INIT_CALLBACK)
                .build();
    }

    /**
     * Waits for the Single while running the main looper, where play-services Task listeners
     * (the push token) are called back.
     */
    static <T> T await(Single<T> single) throws InterruptedException {
        // test() subscribes at once. The loop below then waits in 10 ms steps.
        final TestObserver<T> observer = single.test();
        final long deadline = System.currentTimeMillis() + 10_000;
        // Between waits the main looper is idled so listeners posted there can run. The loop ends
        // when the Single terminates or after ten seconds.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // assertNoErrors reports an emitted error first. After a timeout with no value, values()
        // is empty and get(0) throws.
        return observer.assertNoErrors().values().get(0);
    }

    static Identity identity(CommotionDatabase database) {
        // subscribeOn(Schedulers.io()) runs the query off the calling thread, because Room rejects
        // main-thread queries by default. blockingGet still waits for the result.
        return database.stateDao().getIdentity().subscribeOn(Schedulers.io()).blockingGet();
    }
}
