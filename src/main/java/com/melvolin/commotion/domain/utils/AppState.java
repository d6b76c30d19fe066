/*
 * Holds the app state, the identity and the loaded configuration together in final fields. It
 * derives one value from them: the active station, found by matching the configuration's stations
 * against the state's current station id.
 */
package com.melvolin.commotion.domain.utils;

import androidx.annotation.NonNull;

import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import java.util.Optional;

public class AppState {

    @NonNull public final CommotionState state;
    @NonNull public final Identity identity;
    @NonNull public final Config configuration;

    public AppState(@NonNull final CommotionState state,
                    @NonNull final Identity identity,
                    @NonNull final Config configuration) {
        this.state = state;
        this.identity = identity;
        this.configuration = configuration;
    }

    /**
     * Returns the first station in configuration order whose id equals currentStation. It is empty
     * when no station has that id or the station list is empty.
     */
    @NonNull
    public Optional<Station> getActiveStation() {
        return configuration.stations.stream()
                .filter(station -> station.id == state.currentStation)
                .findFirst();
    }
}
