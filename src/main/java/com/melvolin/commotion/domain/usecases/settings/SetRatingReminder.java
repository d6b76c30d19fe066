package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Stores whether the user still wants to be asked to rate the app.
 */
public class SetRatingReminder {

    private static final String TAG = "SetRatingReminder";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetRatingReminder(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(boolean value) {
        final Completable result = mStateRepository.setRatingReminder(value).cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to store rating reminder", e));
        return result;
    }
}
