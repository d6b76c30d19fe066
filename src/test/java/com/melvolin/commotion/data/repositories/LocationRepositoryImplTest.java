/*
 * Checks that a location lookup returns an empty Optional, rather than an error or no value, when
 * coarse location permission is granted but no position is known.
 */
package com.melvolin.commotion.data.repositories;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationRepositoryImplTest {

    /**
     * With no known position the lookup gives no location, so station recommendation goes on to
     * the station list.
     */
    @Test
    public void lookupIsEmptyWithoutAKnownPosition() throws Exception {
        final LocationRepositoryImpl repository = new LocationRepositoryImpl(
                TestData.MODULE.provideLocationProviderClient(TestData.app()));
        // The permission is granted after the repository is built but before the lookup
        // subscribes.
        shadowOf(TestData.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final TestObserver<Optional<Location>> observer = repository.getCurrentLocation().test();
        // Polls up to 500 times, waiting 10 ms each time and idling the main looper in between.
        // This lets main-thread callbacks from the location client run, and caps the wait at about
        // five seconds of await time.
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // assertValue also fails if nothing was emitted within the loop.
        observer.assertValue(Optional.empty());
    }
}
