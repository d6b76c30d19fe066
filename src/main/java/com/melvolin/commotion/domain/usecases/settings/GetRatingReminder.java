package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Tells whether the user still wants to be asked to rate the app.
 */
public class GetRatingReminder {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetRatingReminder(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Single<Boolean> invoke() {
        return mStateRepository.getRatingReminder();
    }
}
