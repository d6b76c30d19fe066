package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's persisted state (active station, EULA, settings) and the device identity.
 */
public interface CommotionStateRepository {
    /**
     * Emits the stored state and again after every change.
     */
    Observable<CommotionState> observeState();

    Single<Identity> getIdentity();

    Completable setAwsEndpoint(String endpoint);

    Completable setActiveStation(Station station);

    Completable acceptEula();

    Observable<Boolean> getAutoplay();

    Completable setAutoplay(boolean autoplay);

    /**
     * True when audio was already auto-played since the app started; marks it as done.
     */
    Single<Boolean> didAutoplayAudio();

    Single<Boolean> getRatingReminder();

    Completable setRatingReminder(boolean remind);
}
