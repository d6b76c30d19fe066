package com.melvolin.commotion.domain.usecases.station;

import android.net.Uri;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Emits the address of the active station's audio stream, carrying the installation's
 * advertising id for ad targeting, and again each time another station becomes active.
 */
public class GetStationStreamUrl {

    static final String ADVERTISING_ID_PARAMETER = "adid";

    private final GetActiveStation mGetActiveStation;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject
    public GetStationStreamUrl(GetActiveStation getActiveStation,
                               AdvertisingRepository advertisingRepository) {
        mGetActiveStation = getActiveStation;
        mAdvertisingRepository = advertisingRepository;
    }

    public Observable<String> invoke() {
        return mGetActiveStation.invoke()
                .switchMapSingle(station -> mAdvertisingRepository.getAdvertisingId()
                        .map(advertisingId -> Uri.parse(station.streamUrl).buildUpon()
                                .appendQueryParameter(ADVERTISING_ID_PARAMETER, advertisingId)
                                .build()
                                .toString()));
    }
}
