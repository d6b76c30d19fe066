/*
 * Repository over StateDao for app-wide state: the current station, EULA acceptance, the autoplay
 * and rating-reminder flags, the SNS endpoint and the identity. Writes and the identity read are
 * moved to the io scheduler. observeState is returned as the DAO gives it, and the autoplay and
 * rating-reminder reads are derived from that stream.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.StateDao;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * State and identity live in the database; whether audio was auto-played lives only as long as
 * the process, so autoplay happens once per app start.
 */
@Singleton
public class CommotionStateRepositoryImpl implements CommotionStateRepository {

    private final StateDao mStateDao;
    /**
     * Starts false. The first subscription to didAutoplayAudio flips it, and nothing resets it
     * afterwards.
     */
    private final AtomicBoolean mDidAutoplayAudio = new AtomicBoolean(false);

    @Inject
    public CommotionStateRepositoryImpl(CommotionDatabase commotionDatabase) {
        mStateDao = commotionDatabase.stateDao();
    }

    @Override
    public Observable<CommotionState> observeState() {
        return mStateDao.observeState();
    }

    @Override
    public Single<Identity> getIdentity() {
        return mStateDao.getIdentity().subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setAwsEndpoint(String endpoint) {
        return mStateDao.setAwsEndpoint(endpoint).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setActiveStation(Station station) {
        return mStateDao.setCurrentStation(station.id).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable acceptEula() {
        return mStateDao.acceptEula().subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> getAutoplay() {
        // distinctUntilChanged drops emissions where other state fields change but autoplay does
        // not, so subscribers see only real toggles.
        return observeState().map(state -> state.autoplay).distinctUntilChanged();
    }

    @Override
    public Completable setAutoplay(boolean autoplay) {
        return mStateDao.setAutoplay(autoplay).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> didAutoplayAudio() {
        // getAndSet returns the old value and stores true in one atomic step. The first subscriber
        // in the process gets false and every later one gets true, even under concurrent calls.
        // The flag flips on subscription, not when the Single is created.
        return Single.fromCallable(() -> mDidAutoplayAudio.getAndSet(true));
    }

    @Override
    public Single<Boolean> getRatingReminder() {
        // Takes only the first state emitted and then completes. If the stream completes without
        // emitting, firstOrError signals NoSuchElementException.
        return observeState().firstOrError().map(state -> state.ratingReminder);
    }

    @Override
    public Completable setRatingReminder(boolean remind) {
        return mStateDao.setRatingReminder(remind).subscribeOn(Schedulers.io());
    }
}
