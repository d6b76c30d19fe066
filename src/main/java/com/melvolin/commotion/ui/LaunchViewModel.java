/*
 * Turns launch configurations into UI signals held in LiveData. launch() subscribes to
 * LaunchApplication, moves results to the main thread and hands each configuration to
 * onLaunchConfiguration, which publishes it and raises at most one of the three step flags. The
 * view then answers a permission request through didReceivePermissionResponse. Both subscriptions
 * are registered with autoDispose, and mStationStepDecided stops later configurations from raising
 * a second step.
 */
package com.melvolin.commotion.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

/**
 * Drives the launch flow from the launch configuration. While the EULA is unaccepted only the
 * EULA is asked for; after that one step is decided once: the splash screen when a station is
 * active, else the location permission when location is enabled, else the station select. A
 * granted permission makes the closest recommended station active and shows the splash screen;
 * a refusal, or no closest station, shows the station select.
 */
public class LaunchViewModel extends CommotionViewModel {
    private static final String TAG = "LaunchViewModel";

    /**
     * Read-only views of the two backing fields, assigned in the constructor, so observers get no
     * setter.
     */
    public final LiveData<Resource<LaunchConfiguration>> launchConfiguration;
    public final LiveData<Boolean> configurationReady;

    private final MutableLiveData<Resource<LaunchConfiguration>> mLaunchConfiguration = new MutableLiveData<>();
    /**
     * This stays false until a configuration arrives. The error path never sets it, so it is still
     * false after a failed load.
     */
    private final MutableLiveData<Boolean> mConfigurationReady = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mEulaAcceptance = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mDisplayStationSelect = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mDisplaySplashScreen = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mRequestLocationPermissions = new MutableLiveData<>(false);

    private final Context mContext;
    private final LaunchApplication mLaunchApplication;
    private final ChangeActiveStation mChangeActiveStation;
    private final GetClosestStation mGetClosestStation;

    private Disposable mLaunchDisposable;
    /**
     * This is set by the first configuration that passes the EULA check and is never cleared, not
     * even by launch(). Retries and new emissions therefore never raise a second step.
     */
    private boolean mStationStepDecided = false;

    @Inject
    public LaunchViewModel(Context context,
                           LaunchApplication launchApplication,
                           ChangeActiveStation changeActiveStation,
                           GetClosestStation getClosestStation) {
        mContext = context;
        mLaunchApplication = launchApplication;
        mChangeActiveStation = changeActiveStation;
        mGetClosestStation = getClosestStation;
        launchConfiguration = mLaunchConfiguration;
        configurationReady = mConfigurationReady;
    }

    public LiveData<Boolean> getEulaAcceptance() {
        return mEulaAcceptance;
    }

    public LiveData<Boolean> getDisplayStationSelect() {
        return mDisplayStationSelect;
    }

    public LiveData<Boolean> getDisplaySplashScreen() {
        return mDisplaySplashScreen;
    }

    public LiveData<Boolean> getRequestLocationPermissions() {
        return mRequestLocationPermissions;
    }

    /**
     * Loads the launch configuration again, dropping any earlier load; also the retry action.
     */
    public void launch() {
        // Disposing the earlier load keeps two subscriptions from both reporting; after a retry
        // only the newest result reaches the LiveData.
        if (mLaunchDisposable != null) {
            mLaunchDisposable.dispose();
        }
        mLaunchConfiguration.setValue(Resource.loading((LaunchConfiguration) null));
        mLaunchDisposable = mLaunchApplication.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLaunchConfiguration, e -> {
                    Log.e(TAG, "Launch failed", e);
                    mLaunchConfiguration.setValue(Resource.error(
                            mContext.getString(R.string.launch_configuration_error), (LaunchConfiguration) null));
                });
        autoDispose(mLaunchDisposable);
    }

    private void onLaunchConfiguration(LaunchConfiguration configuration) {
        mLaunchConfiguration.setValue(Resource.success(configuration));
        mConfigurationReady.setValue(true);

        // With the EULA required, the step flags stay untouched. For example, a configuration with
        // requireEulaAcceptance true raises eulaAcceptance and returns; a later emission with it
        // false goes on to choose a step.
        if (configuration.requireEulaAcceptance) {
            // Checking first avoids setting true again and notifying observers a second time.
            if (!Boolean.TRUE.equals(mEulaAcceptance.getValue())) {
                mEulaAcceptance.setValue(true);
            }
            return;
        }
        if (mStationStepDecided) {
            return;
        }
        mStationStepDecided = true;

        // For example, an empty activeStation with isLocationEnabled true raises
        // requestLocationPermissions. A null activeStation counts as no station.
        if (configuration.activeStation != null && configuration.activeStation.isPresent()) {
            mDisplaySplashScreen.setValue(true);
        } else if (configuration.isLocationEnabled) {
            mRequestLocationPermissions.setValue(true);
        } else {
            mDisplayStationSelect.setValue(true);
        }
    }

    public void didReceivePermissionResponse(boolean granted) {
        // The flag is lowered first so the request is not shown again while the closest-station
        // lookup runs.
        mRequestLocationPermissions.setValue(false);
        if (!granted) {
            mDisplayStationSelect.setValue(true);
            return;
        }

        // The closest station is activated, then emitted again, so success shows the splash
        // screen. An empty lookup completes and, like any error, shows the station select.
        autoDispose(mGetClosestStation.invoke()
                .flatMap(station -> mChangeActiveStation.invoke(station).andThen(Maybe.just(station)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(station -> mDisplaySplashScreen.setValue(true), e -> {
                    Log.e(TAG, "Failed to activate the closest station", e);
                    mDisplayStationSelect.setValue(true);
                }, () -> mDisplayStationSelect.setValue(true)));
    }
}
