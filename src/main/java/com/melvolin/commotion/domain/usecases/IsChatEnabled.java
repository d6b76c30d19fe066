/*
 * Wraps the configuration repository's chat-enabled check as an injectable use case, returning the
 * repository's Single unchanged.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.ConfigRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class IsChatEnabled {

    private final ConfigRepository mConfigRepository;

    @Inject
    public IsChatEnabled(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
    }

    public Single<Boolean> invoke() {
        return mConfigRepository.isChatEnabled();
    }
}
