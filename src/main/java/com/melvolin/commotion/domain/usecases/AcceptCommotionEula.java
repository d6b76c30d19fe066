package com.melvolin.commotion.domain.usecases;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Records that the user accepted the end-user licence agreement.
 */
public class AcceptCommotionEula {

    private static final String TAG = "AcceptCommotionEula";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public AcceptCommotionEula(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke() {
        final Completable result = mStateRepository.acceptEula().cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to accept EULA", e));
        return result;
    }
}
