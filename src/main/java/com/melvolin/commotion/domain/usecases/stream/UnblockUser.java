/*
 * Unblocks a user on the active station by handing the station and the given identifier to the
 * stream repository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Shows a blocked user's items again on the active station.
 */
public class UnblockUser {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;

    @Inject
    public UnblockUser(GetActiveStation getActiveStation,
                       StreamRepository streamRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
    }

    public Completable invoke(@NonNull final String identifier) {
        // No identity is needed here. Only the first active station is taken, so the call waits
        // until a station is active, and firstOrError fails the Completable if the station source
        // ends first.
        return mGetActiveStation.invoke()
                .firstOrError()
                .flatMapCompletable(station -> mStreamRepository.unblockUser(station, identifier));
    }
}
