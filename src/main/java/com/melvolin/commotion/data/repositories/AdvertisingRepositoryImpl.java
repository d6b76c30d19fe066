/*
 * Supplies the advertising id and reports ad and splash impressions to the core API. Both kinds of
 * impression go through recordImpression. It sends the station key, the identity's private key, an
 * event type and an id, and turns an unsuccessful response envelope into an error carrying the
 * server's message. The id lookup, and the write on first use, run inside the Single on the io
 * scheduler.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The advertising id is a random UUID made on first use and kept in preferences.
 */
@Singleton
public class AdvertisingRepositoryImpl implements AdvertisingRepository {

    private static final String PREFERENCES = "commotion_advertising";
    private static final String KEY_ADVERTISING_ID = "advertising_id";
    private static final String SPLASH_VIEW = "splash_view";

    private final Context mContext;
    private final CommotionDataSource mCoreClient;

    @Inject
    public AdvertisingRepositoryImpl(Context context, CommotionDataSource coreClient) {
        mContext = context;
        mCoreClient = coreClient;
    }

    @Override
    public Single<String> getAdvertisingId() {
        return Single.fromCallable(() -> {
            final SharedPreferences preferences =
                    mContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            // A null read means no id was stored yet. The new UUID is saved with apply(), which
            // writes asynchronously, while the same value is returned at once.
            String id = preferences.getString(KEY_ADVERTISING_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_ADVERTISING_ID, id).apply();
            }
            return id;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable recordAdImpression(Station station, Identity identity, Item ad, String event) {
        // The event string becomes the impression type unchanged, and the ad's identifyingId is
        // the id sent.
        return recordImpression(station, identity, event, ad.identifyingId);
    }

    @Override
    public Completable recordSplashView(Station station, Identity identity, String splashId) {
        return recordImpression(station, identity, SPLASH_VIEW, splashId);
    }

    /**
     * The network call runs on io. A response whose isSuccess is false becomes a RuntimeException,
     * so callers see failure through onError and never get a value.
     */
    private Completable recordImpression(Station station, Identity identity, String type, String id) {
        return mCoreClient.recordImpression(station.getApiKey(), identity.privateKey, type, id)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(response -> response.isSuccess()
                        ? Completable.complete()
                        : Completable.error(new RuntimeException(response.getErrorMessage())));
    }
}
