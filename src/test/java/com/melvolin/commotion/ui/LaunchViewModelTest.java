/*
 * Drives LaunchViewModel through its launch steps, using use cases whose invoke methods are
 * overridden in place. Configurations come from a PublishSubject that the test pushes into by
 * hand, station activations are appended to a list, and the closest station is one fixed Station.
 * After each push or permission answer the main looper is idled, so values posted to the LiveData
 * can be read with getValue(). launch() has to subscribe before anything is pushed, because a
 * PublishSubject replays nothing to later subscribers.
 */
package com.melvolin.commotion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The launch steps: the EULA first, then the location question, and with location granted the
 * closest station becomes active and the splash follows without the station select.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LaunchViewModelTest {

    @Test
    public void grantedLocationActivatesTheClosestStation() {
        // Emitting configurations one at a time lets the test check the view model between the
        // EULA step and the location step.
        final PublishSubject<LaunchConfiguration> configurations = PublishSubject.create();
        final Station closest = new Station();
        // Every station handed to ChangeActiveStation lands here, so the final assertion checks
        // both which station was activated and that it was activated only once.
        final List<Station> activated = new ArrayList<>();
        // The overridden invoke methods use none of their constructor arguments, which is why
        // nulls are passed to every use case.
        final LaunchViewModel viewModel = new LaunchViewModel(RuntimeEnvironment.getApplication(),
                new LaunchApplication(null, null, null) {
                    @Override
                    public Observable<LaunchConfiguration> invoke() {
                        return configurations;
                    }
                },
                new ChangeActiveStation(null, null, null, null, null) {
                    @Override
                    public Completable invoke(Station station) {
                        activated.add(station);
                        return Completable.complete();
                    }
                },
                new GetClosestStation(null, null) {
                    @Override
                    public Maybe<Station> invoke() {
                        return Maybe.just(closest);
                    }
                });
        viewModel.launch();

        // The first configuration requires the EULA, so the EULA flag is raised and the location
        // request is held back.
        configurations.onNext(configuration(true));
        idle();
        assertTrue(viewModel.getEulaAcceptance().getValue());
        assertFalse(viewModel.getRequestLocationPermissions().getValue());

        // The next configuration no longer requires the EULA and has location enabled, which moves
        // the flow on to asking for location permission.
        configurations.onNext(configuration(false));
        idle();
        assertTrue(viewModel.getRequestLocationPermissions().getValue());

        // A granted answer leads to GetClosestStation; the splash flag being set while station
        // select stays false shows that the select screen was skipped.
        viewModel.didReceivePermissionResponse(true);
        idle();
        assertEquals(List.of(closest), activated);
        assertTrue(viewModel.getDisplaySplashScreen().getValue());
        assertFalse(viewModel.getDisplayStationSelect().getValue());
    }

    /**
     * Builds a configuration with location enabled, an empty station list and no active station,
     * so only the EULA requirement varies between emissions.
     */
    private static LaunchConfiguration configuration(boolean requireEula) {
        final LaunchConfiguration configuration = new LaunchConfiguration();
        configuration.requireEulaAcceptance = requireEula;
        configuration.isLocationEnabled = true;
        configuration.stations = List.of();
        configuration.activeStation = Optional.empty();
        return configuration;
    }

    /**
     * Runs every task queued on the main looper, so observers and posted values settle before the
     * assertions read them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
