/*
 * Thin use case that passes the EULA request straight to the injected ConfigRepository.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Gives the text of the end-user licence agreement.
 */
public class GetCommotionEula {

    private final ConfigRepository mConfigRepository;

    @Inject
    public GetCommotionEula(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
    }

    /**
     * Adds no caching or error handling, so a failure reaches the subscriber unchanged.
     */
    public Single<String> invoke() {
        return mConfigRepository.getCommotionEula();
    }
}
