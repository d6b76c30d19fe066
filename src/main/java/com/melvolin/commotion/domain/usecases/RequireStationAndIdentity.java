package com.melvolin.commotion.domain.usecases;

import androidx.core.util.Pair;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Gives the active station and the user's identity, for calls that need both.
 */
public class RequireStationAndIdentity {

    private final GetAppState mGetAppState;

    @Inject
    public RequireStationAndIdentity(GetAppState getAppState) {
        mGetAppState = getAppState;
    }

    /**
     * Reads the current app state once; fails with IllegalStateException when no station is
     * active or there is no identity.
     */
    public Single<Pair<Station, Identity>> invoke() {
        return mGetAppState.invoke().firstOrError().map(appState -> {
            final Station station = appState.getActiveStation()
                    .orElseThrow(() -> new IllegalStateException("No active station"));
            if (appState.identity == null) {
                throw new IllegalStateException("No identity");
            }
            return new Pair<>(station, appState.identity);
        });
    }
}
