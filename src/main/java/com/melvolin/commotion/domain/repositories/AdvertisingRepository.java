package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Advertising id and the ad and splash-screen events reported to the station.
 */
public interface AdvertisingRepository {
    /**
     * The id the station stream URL carries for ad targeting; stable for this installation.
     */
    Single<String> getAdvertisingId();

    /**
     * Records one event ("ad_view" or "ad_click") for the ad item.
     */
    Completable recordAdImpression(Station station, Identity identity, Item ad, String event);

    Completable recordSplashView(Station station, Identity identity, String splashId);
}
