package com.melvolin.commotion.data.repositories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;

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
     * There is no Google Play location service here (as on a device without it): the lookup fails
     * at once, so station recommendation can go on without a location.
     */
    @Test
    public void lookupFailsWithoutTheLocationService() throws Exception {
        final LocationRepositoryImpl repository = new LocationRepositoryImpl(
                TestData.MODULE.provideLocationProviderClient(TestData.app()));
        final TestObserver<Optional<Location>> observer = repository.getCurrentLocation().test();
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertError(ApiException.class);
    }
}
