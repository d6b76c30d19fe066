/*
 * The constructor takes the station from activeStation and runs a first reload. setSubscribed
 * sends one topic to the subscribe or unsubscribe use case and reloads whether that succeeds or
 * fails. List states are Resource values set on the main thread, and every task is passed to
 * autoDispose.
 */
package com.melvolin.commotion.ui.subscription;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

/**
 * Holds the active station's notification topics with the user's choice for each. Every change
 * is sent to the server and the list is then loaded again, so it shows what the server holds.
 */
public class SubscriptionViewModel extends CommotionViewModel {
    private static final String TAG = "SubscriptionVM";

    private final GetSubscriptions mGetSubscriptions;
    private final SubscribeToNotificationChannel mSubscribe;
    private final UnsubscribeFromNotificationChannel mUnsubscribe;

    public final LiveData<Station> station;
    private final MutableLiveData<Resource<List<Subscription>>> mSubscriptions = new MutableLiveData<>();
    /**
     * A read-only view of mSubscriptions; it is the same object.
     */
    public final LiveData<Resource<List<Subscription>>> subscriptions = mSubscriptions;

    @Inject
    public SubscriptionViewModel(GetActiveStation getActiveStation,
                                 GetSubscriptions getSubscriptions,
                                 SubscribeToNotificationChannel subscribe,
                                 UnsubscribeFromNotificationChannel unsubscribe) {
        mGetSubscriptions = getSubscriptions;
        mSubscribe = subscribe;
        mUnsubscribe = unsubscribe;

        station = activeStation(getActiveStation);

        // Placed after mGetSubscriptions is assigned, since reload uses it.
        reload();
    }

    /**
     * Keeps the list shown while loading; an error carries an empty list.
     */
    public void reload() {
        Resource<List<Subscription>> current = mSubscriptions.getValue();
        // On the first load current is null, so loading carries an empty list. On later loads it
        // carries the previous list, say three topics, and those stay shown. Like every setValue,
        // this must run on the main thread.
        mSubscriptions.setValue(Resource.loading(current != null ? current.data : Collections.emptyList()));
        // Overlapping reloads are not cancelled; the last one to finish sets the final state.
        autoDispose(mGetSubscriptions.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> mSubscriptions.setValue(Resource.success(list)),
                        e -> mSubscriptions.setValue(Resource.error(e.getMessage(), Collections.emptyList()))));
    }

    public void setSubscribed(Subscription subscription, boolean subscribed) {
        // Only the topic is sent; the flag picks which use case receives it.
        Completable change = subscribed
                ? mSubscribe.invoke(subscription.topic)
                : mUnsubscribe.invoke(subscription.topic);
        autoDispose(change
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reload, e -> {
                    Log.e(TAG, "Failed to change the subscription to " + subscription.topic, e);
                    reload();
                }));
    }
}
