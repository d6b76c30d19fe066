/*
 * Serves notifications from the local NotificationDao, with the server as the source that feeds
 * it, and handles push registration and topic subscriptions. Registration first gets a device
 * token from FirebaseIdSource and then passes it to AWSSNSSource. Reading a station's
 * notifications returns the DAO stream straight away and may also start a background server fetch.
 * That fetch writes its results into the same table, so subscribers get the new rows through the
 * DAO observable. A per-station status map throttles these fetches.
 */
package com.melvolin.commotion.data.repositories;

import android.util.ArrayMap;
import android.util.Log;

import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.NotificationDao;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationRepositoryImpl implements NotificationRepository {

    private static final String TAG = "NotifRepoImpl";

    private final CommotionDataSource mCoreClient;
    private final AWSSNSSource mAwsSource;
    private final FirebaseIdSource mFirebaseIdSource;
    private final NotificationDao mNotificationDao;

    /**
     * Keyed by station id. LOADING blocks a new fetch, SUCCESS holds the time the fetch finished,
     * and any other status lets the next read retry. The map is synchronized because the observer
     * callbacks write it from an io thread while callers read it from their own threads.
     */
    private final Map<Integer, Resource<Date>> mNotificationRefresh;

    @Inject
    public NotificationRepositoryImpl(
            CommotionDataSource coreClient,
            AWSSNSSource snsSource,
            FirebaseIdSource firebaseIdSource,
            CommotionDatabase commotionDatabase
    ) {
        mCoreClient = coreClient;
        mAwsSource = snsSource;
        mFirebaseIdSource = firebaseIdSource;
        mNotificationDao = commotionDatabase.notificationDao();

        mNotificationRefresh = Collections.synchronizedMap(new ArrayMap<>());
    }

    private Single<String> getDeviceToken() {
        return mFirebaseIdSource.getInstanceId().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<String> registerForNotifications(String savedEndpoint) {
        // The token must be resolved before the endpoint can be updated, so the calls are chained,
        // and the Single emits whatever setEndpointToken emits.
        return getDeviceToken()
                .flatMap(
                        deviceToken -> mAwsSource.setEndpointToken(savedEndpoint, deviceToken)
                )
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response.Subscriptions> getSubscriptions(Station station, Identity identity) {
        return mCoreClient.getSubscriptions(station.getApiKey(), identity.privateKey);
    }

    @Override
    public Completable subscribe(Station station, Identity identity, String topic) {
        // The server's reply body is dropped, and only its success or error reaches the
        // Completable.
        return mCoreClient.subscribe(station.getApiKey(), identity.privateKey, topic)
                .flatMapCompletable(s -> Completable.complete());
    }

    @Override
    public Completable unsubscribe(Station station, Identity identity, String topic) {
        return mCoreClient.unsubscribe(station.getApiKey(), identity.privateKey, topic)
                .flatMapCompletable(s -> Completable.complete());
    }

    /**
     * Returns true when there is no entry yet or the last fetch failed, which falls to the default
     * branch. For example, after a success at t=0s, a read at t=3s gives a cutoff of t=-2s, which
     * is not after t=0s, so there is no refresh; a read at t=6s gives t=1s, so it refreshes.
     */
    private boolean shouldRefreshStationNotifications(int stationId) {
        final Resource<Date> notifs = mNotificationRefresh.get(stationId);

        if (notifs != null) {
            switch (notifs.status) {
                case LOADING:
                    return false;
                case SUCCESS:
                    // Refresh only once the last successful load is more than 5 seconds old
                    final Date refreshDate = Date.from(Instant.now().minusSeconds(5));
                    return refreshDate.after(notifs.data);
                default:
                    break;
            }
        }

        return true;
    }

    private void maybeRefreshStationNotifications(Station station, Identity identity) {

        if (!shouldRefreshStationNotifications(station.id)) {
            return;
        }

        // The station is marked LOADING before the request is subscribed, so a second read during
        // the request sees LOADING and skips.
        mNotificationRefresh.put(
                station.id, Resource.loading()
        );

        // The request is subscribed here and its disposable is not kept, so it runs to the end
        // whether or not the caller keeps observing.
        mCoreClient.getNotifications(station.getApiKey(), identity.privateKey)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(notifications -> {
                    if (notifications.isSuccess() && notifications.notifications != null) {

                        // Save notifications to database and wait for it to complete
                        return save(notifications.notifications);
                    } else {
                        // A failed response or a null list becomes an error, so onError records it
                        // and the next read tries again.
                        return Completable.error(new Throwable("Server Error."));
                    }
                })
                .subscribe(new DisposableCompletableObserver() {

                    @Override
                    public void onComplete() {
                        // The timestamp is taken only after the rows are saved, so the 5-second
                        // window starts once the data is in the database.
                        mNotificationRefresh.put(station.id, Resource.success(new Date()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Failed to refresh user notifications.", e);
                        mNotificationRefresh.put(station.id, Resource.error(e));
                    }
                });
    }

    @Override
    public Observable<List<Notification>> getStationNotifications(Station station, Identity identity) {
        // The refresh is started by calling this method, not by subscribing to its result.
        maybeRefreshStationNotifications(station, identity);

        // The observable emits the stored rows now and again on each later change, and lists equal
        // to the one before are dropped.
        return mNotificationDao.getStationNotifications(station.id).distinctUntilChanged();
    }

    @Override
    public Completable save(Notification... notifications) {
        return mNotificationDao.insertAll(notifications)
                .subscribeOn(Schedulers.io());
    }

    public Completable save(List<Notification> notifications) {
        // Converts the list to the varargs form so both overloads go through one insert path.
        return save(notifications.toArray(new Notification[0]));
    }

    @Override
    public Completable delete(Notification notification) {
        return mNotificationDao.delete(notification)
                .subscribeOn(Schedulers.io());
    }
}
