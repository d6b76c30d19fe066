/*
 * Produces the launch configuration the app starts from and re-emits it as stored state changes.
 * invoke first attempts notification registration, logging and discarding any failure. It then
 * combines the loaded configuration with the observed app state, and getLaunchConfiguration merges
 * one of each into a LaunchConfiguration. That result carries the theme, stations, location flag,
 * whether the EULA still needs accepting and the active station.
 */
package com.melvolin.commotion.domain.usecases;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.LaunchConfiguration;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class LaunchApplication {

    private static final String TAG = "LaunchApplication";

    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mStateRepository;
    private final RegisterForNotifications mRegisterForNotifications;

    @Inject
    public LaunchApplication(final ConfigRepository configRepository,
                             CommotionStateRepository stateRepository,
                             RegisterForNotifications registerForNotifications) {
        mConfigRepository = configRepository;
        mStateRepository = stateRepository;
        mRegisterForNotifications = registerForNotifications;
    }

    /**
     * The active station is the first configured station whose id equals the state's
     * currentStation, left empty when none matches. EULA acceptance is required only if the user
     * has not accepted it and the repository says it is required. Because && short-circuits, the
     * repository is not consulted once the user has accepted.
     */
    private LaunchConfiguration getLaunchConfiguration(
            Config config,
            CommotionState commotionState) {

        LaunchConfiguration launchConfiguration = new LaunchConfiguration();
        launchConfiguration.theme = config.theme;
        launchConfiguration.stations = config.stations;
        launchConfiguration.isLocationEnabled = config.locationEnabled;
        launchConfiguration.requireEulaAcceptance = !commotionState.didAcceptEula && mConfigRepository.isEulaAcceptanceRequired();
        launchConfiguration.activeStation = config.stations.stream()
                .filter((station) -> station.id == commotionState.currentStation)
                .findFirst();

        return launchConfiguration;
    }

    public Observable<LaunchConfiguration> invoke() {

        // onErrorComplete turns a registration failure into completion so launch continues.
        // andThen subscribes to the combined stream only after registration finishes.
        return mRegisterForNotifications.invoke().doOnError((error) -> {
            Log.e(TAG, "Failed to register for notifications: " + error.getMessage());
        }).onErrorComplete().andThen(Observable.combineLatest(
                mConfigRepository.getConfig().map(response -> {
                    // An error response is thrown as an exception, which fails the whole combined
                    // Observable instead of emitting a configuration.
                    if (response.isError()) {
                        throw new RuntimeException("Failed to load configuration");
                    }
                    return response.configuration;
                }).toObservable(),
                mStateRepository.observeState().distinctUntilChanged(
                        (stateOne, stateTwo) ->
                                stateOne.didAcceptEula == stateTwo.didAcceptEula &&
                                        stateOne.currentStation == stateTwo.currentStation
                ),
                this::getLaunchConfiguration
        ));
    }
}
