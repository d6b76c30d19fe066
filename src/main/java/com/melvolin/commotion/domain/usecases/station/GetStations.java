/*
 * Derives the station list from the app state stream and passes a list on only when it differs
 * from the one before.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the stations of the configuration.
 */
public class GetStations {

    private final GetAppState mGetAppState;

    @Inject
    public GetStations(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    public Observable<List<Station>> invoke() {
        // distinctUntilChanged compares lists with equals, so an app state change that leaves an
        // equal stations list emits nothing.
        return mGetAppState.invoke()
                .map(appState -> appState.configuration.stations)
                .distinctUntilChanged();
    }
}
