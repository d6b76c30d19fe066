package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.utils.AppState;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Combines the saved state, the user's identity and the configuration into one AppState.
 */
public class GetAppState {

    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetAppState(ConfigRepository configRepository,
                       CommotionStateRepository stateRepository) {
        mConfigRepository = configRepository;
        mStateRepository = stateRepository;
    }

    /**
     * Emits again on every state change; fails when the configuration cannot be loaded.
     */
    public Observable<AppState> invoke() {
        return Observable.combineLatest(
                mStateRepository.observeState(),
                mStateRepository.getIdentity().toObservable(),
                mConfigRepository.getConfig().map(response -> {
                    if (response.isError()) {
                        throw new RuntimeException("Failed to load configuration");
                    }
                    return response.configuration;
                }).toObservable(),
                AppState::new);
    }
}
