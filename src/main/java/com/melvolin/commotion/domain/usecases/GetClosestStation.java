/*
 * Picks the station to suggest from the device's location. invoke loads the configuration and
 * continues only when location is enabled. findNearestStation then gets the current location, asks
 * the configuration repository for recommendations, takes the first one and matches it to a public
 * station. Every step is a Maybe, so a missing location, an empty recommendation list or no
 * matching station ends the chain empty instead of emitting a station.
 */
package com.melvolin.commotion.domain.usecases;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

public class GetClosestStation {

    private final ConfigRepository configRepository;
    private final LocationRepository locationRepository;

    @Inject
    public GetClosestStation(ConfigRepository configRepository,
                             LocationRepository locationRepository) {
        this.configRepository = configRepository;
        this.locationRepository = locationRepository;
    }

    /**
     * Only the head of the recommendation list is used, in the order the repository returns it.
     * Matching compares each station's publicApiKey to the recommendation's wall with
     * TextUtils.equals, so two null values count as a match.
     */
    public Maybe<Station> findNearestStation(final List<Station> publicStations) {
        return locationRepository.getCurrentLocation()
                .flatMapMaybe(Maybe::fromOptional)
                .flatMap(configRepository::getStationRecommendation)
                .flatMap((list) -> {
                    if(list.size() > 0) {
                        return Maybe.just(list.get(0));
                    } else {
                        return Maybe.empty();
                    }
                })
                .flatMap(recommendation -> Maybe.fromOptional(
                        publicStations.stream()
                                .filter(station -> TextUtils.equals(station.publicApiKey, recommendation.wall))
                                .findFirst()
                ));
    }

    /**
     * A response without data yields empty. When locationEnabled is false the location lookup is
     * never started.
     */
    public Maybe<Station> invoke() {
        return configRepository.getConfig()
                .flatMapMaybe(config -> Maybe.fromOptional(config.getDataOptional()))
                .flatMap(config -> {
                    if (config.locationEnabled) {
                        return Maybe.just(config.stations);
                    }
                    return Maybe.empty();
                }).flatMap((publicStations) -> findNearestStation(publicStations));
    }

}
