package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Reports that the user saw or clicked an ad of the active station's stream.
 */
public class RecordAdImpression {

    private static final String TAG = "RecordAdImpression";

    public enum Type {
        AD_VIEW("ad_view"),
        AD_CLICK("ad_click");

        private final String mEvent;

        Type(String event) {
            mEvent = event;
        }
    }

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject
    public RecordAdImpression(RequireStationAndIdentity requireStationAndIdentity,
                              AdvertisingRepository advertisingRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * Starts at once, so a caller may ignore the result; the returned Completable replays the
     * outcome. Failures are logged.
     */
    public Completable invoke(Item ad, Type type) {
        final Completable result = mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mAdvertisingRepository.recordAdImpression(pair.first, pair.second, ad, type.mEvent))
                .cache();
        result.subscribe(() -> { }, e -> Log.e(TAG, "Failed to record " + type.mEvent, e));
        return result;
    }
}
