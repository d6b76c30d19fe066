/*
 * Builds a SplashViewModel whose active station has one splash screen, and whose recorder appends
 * each recorded id to a list. Idling the main looper lets the view model pick the splash and
 * record it. Idling again for SPLASH_DURATION_MS moves the looper clock far enough for completion
 * to be posted. The recorded value equals the image URL, which shows that the view model passes
 * the image URL to RecordSplashView.
 */
package com.melvolin.commotion.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A station with a splash screen shows it, records its view and completes after the splash time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashViewModelTest {

    @Test
    public void showsRecordsAndCompletesAfterTheSplashTime() {
        final SplashScreen splash = new SplashScreen();
        splash.imageUrl = "http://localhost:8765/images/splash.png";
        final Station station = new Station();
        station.splashScreens = List.of(splash);
        final List<String> recorded = new ArrayList<>();

        // The overridden invoke methods use none of their constructor arguments, so nulls are
        // passed to both use cases.
        final SplashViewModel viewModel = new SplashViewModel(new CommotionExecutors(),
                new GetActiveStation(null) {
                    @Override
                    public Observable<Station> invoke() {
                        return Observable.just(station);
                    }
                },
                new RecordSplashView(null, null) {
                    @Override
                    public Completable invoke(String splashId) {
                        recorded.add(splashId);
                        return Completable.complete();
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame checks that the exact object from the station's list is exposed.
        assertSame(splash, viewModel.splashScreen.getValue());
        assertEquals(List.of(splash.imageUrl), recorded);
        // Completion stays false while the splash is still within its display time.
        assertFalse(viewModel.getComplete().getValue());
        // Advancing the looper clock by exactly the splash duration has to be enough for the
        // completion flag to flip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashViewModel.SPLASH_DURATION_MS));
        assertTrue(viewModel.getComplete().getValue());
    }
}
