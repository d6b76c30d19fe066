/*
 * Declares the configuration operations the use cases depend on. These cover fetching the remote
 * configuration, looking up station recommendations by location, and reading the chat and EULA
 * flags, mostly as RxJava sources.
 */
package com.melvolin.commotion.domain.repositories;

import android.location.Location;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.StationRecommendation;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ConfigRepository {
    Single<Response.Configuration> getConfig();

    Maybe<List<StationRecommendation>> getStationRecommendation(Location location);

    Maybe<List<StationRecommendation>> getStationRecommendation(double latitude, double longitude);
    Single<Boolean> isChatEnabled();
    /**
     * Unlike its neighbours this returns a plain value, so callers can read it synchronously
     * inside their own stream operators.
     */
    boolean isEulaAcceptanceRequired();
    Single<String> getCommotionEula();
}
