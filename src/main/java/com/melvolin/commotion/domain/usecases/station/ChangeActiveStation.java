/*
 * Switches the user to another station. It reads the currently active station and unsubscribes
 * from that station's notification channel when it differs. It then stores the new station,
 * refreshes the user session and subscribes to the new station's channel. The steps run in
 * sequence through andThen with deferred Completables, so each later step is only built after the
 * earlier one completes.
 */
package com.melvolin.commotion.domain.usecases.station;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChangeActiveStation {

    private static final String TAG = "ChangeActiveStation";
    private final GetAppState mGetAppState;
    private final CommotionStateRepository mCommotionStateRepository;
    private final SubscribeToNotificationChannel mSubscribeToNotificationChannel;
    private final UnsubscribeFromNotificationChannel mUnsubscribeFromNotificationChannel;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public ChangeActiveStation(GetAppState getAppState,
                               CommotionStateRepository commotionStateRepository,
                               UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel,
                               SubscribeToNotificationChannel subscribeToNotificationChannel,
                               UpdateUserSession updateUserSession) {
        mGetAppState = getAppState;
        mCommotionStateRepository = commotionStateRepository;
        mSubscribeToNotificationChannel = subscribeToNotificationChannel;
        mUnsubscribeFromNotificationChannel = unsubscribeFromNotificationChannel;
        mUpdateUserSession = updateUserSession;
    }

    /**
     * Unsubscribe failures are logged and turned into completion, so leaving the old channel
     * cannot stop the switch.
     */
    private Completable leaveStation(Station station) {
        return mUnsubscribeFromNotificationChannel.invoke(station.publicApiKey)
                .doOnError((e) -> Log.e(TAG, e.toString()))
                .onErrorComplete();
    }

    /**
     * Storing the station or refreshing the session can fail the whole operation, and such errors
     * are logged here. The subscription step gets five seconds, and its errors, including a
     * timeout, are ignored, so a slow channel does not hold up or fail the switch.
     */
    private Completable setCurrentStation(Station station) {
        return mCommotionStateRepository.setActiveStation(station).andThen(Completable.defer(mUpdateUserSession::invoke))
                .andThen(Completable.defer(() -> mSubscribeToNotificationChannel.invoke(station.publicApiKey)
                        .timeout(5, TimeUnit.SECONDS)
                        .onErrorComplete()))
                .doOnError((e) -> Log.e(TAG, e.toString()));
    }

    /**
     * Only the first app state is used. With no active station, defaultIfEmpty substitutes the
     * target station itself, so the ids match and nothing is unsubscribed. Stations are compared
     * by id, so reselecting the current station skips leaving but still stores, refreshes and
     * resubscribes. An error reading the state is logged and fails the operation before any
     * change.
     */
    public Completable invoke(Station station) {
        return mGetAppState.invoke().firstOrError().flatMapMaybe(state -> Maybe.fromOptional(state.getActiveStation()))
                .doOnError(e -> Log.e(TAG, "Error", e))
                .defaultIfEmpty(station)
                .flatMapCompletable((currentStation) -> {
                    if (currentStation.id != station.id) {
                        return leaveStation(currentStation);
                    } else {
                        return Completable.complete();
                    }
                }).andThen(Completable.defer(() -> setCurrentStation(station)));
    }

}
