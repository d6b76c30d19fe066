/*
 * Combines the active station with the stored identity into one pair for calls that need both.
 */
package com.melvolin.commotion.domain.usecases.station;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Gives the active station together with the user's identity.
 */
public class GetStationAndIdentity {

    private final GetActiveStation mGetActiveStation;
    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetStationAndIdentity(GetActiveStation getActiveStation,
                                 CommotionStateRepository stateRepository) {
        mGetActiveStation = getActiveStation;
        mStateRepository = stateRepository;
    }

    public Single<Pair<Station, Identity>> invoke() {
        // firstOrError takes the first station emitted and stops listening. Because
        // GetActiveStation emits nothing while no station is active, this waits until one is, and
        // it fails if that source completes without a station. zipWith then pairs the station with
        // the repository's identity once both have succeeded.
        return mGetActiveStation.invoke()
                .firstOrError()
                .zipWith(mStateRepository.getIdentity(), Pair::new);
    }
}
