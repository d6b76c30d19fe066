package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Emits the active station, and again each time another station becomes active.
 */
public class GetActiveStation {

    private final GetAppState mGetAppState;

    @Inject
    public GetActiveStation(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    /**
     * Emits nothing while no station is active.
     */
    public Observable<Station> invoke() {
        return mGetAppState.invoke()
                .flatMapMaybe(appState -> Maybe.fromOptional(appState.getActiveStation()))
                .distinctUntilChanged();
    }
}
