package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Tells whether audio was already started by itself since the app started, and marks that it
 * has been.
 */
public class DidAutoplayAudio {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public DidAutoplayAudio(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Single<Boolean> invoke() {
        return mStateRepository.didAutoplayAudio();
    }
}
