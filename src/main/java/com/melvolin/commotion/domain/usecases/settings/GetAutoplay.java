package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Emits whether the station stream starts playing by itself, again on every change.
 */
public class GetAutoplay {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAutoplay(CommotionStateRepository stateRepository) {
        mStateRepository = stateRepository;
    }

    public Observable<Boolean> invoke() {
        return mStateRepository.getAutoplay();
    }
}
