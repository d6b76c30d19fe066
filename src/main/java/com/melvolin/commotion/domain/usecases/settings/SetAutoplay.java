package com.melvolin.commotion.domain.usecases.settings;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Stores whether the station stream starts playing by itself.
 */
public class SetAutoplay {

    private static final String TAG = "SetAutoplay";

    private final CommotionStateRepository mStateRepository;

    @Inject
    public SetAutoplay(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(boolean value) {
        final Completable result = mStateRepository.setAutoplay(value).cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to store autoplay", e));
        return result;
    }
}
