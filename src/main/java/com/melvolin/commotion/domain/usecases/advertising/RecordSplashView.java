package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Reports that the user was shown a splash screen of the active station.
 */
public class RecordSplashView {

    private static final String TAG = "RecordSplashView";

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject
    public RecordSplashView(RequireStationAndIdentity requireStationAndIdentity,
                            AdvertisingRepository advertisingRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(String splashId) {
        final Completable result = mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mAdvertisingRepository.recordSplashView(pair.first, pair.second, splashId))
                .cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to record splash view", e));
        return result;
    }
}
