package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Push registration, notification channel subscriptions and the stored station notifications.
 */
public interface NotificationRepository {
    /**
     * Emits the push endpoint to keep, given the one saved before (may be null).
     */
    Single<String> registerForNotifications(String savedEndpoint);

    Single<Response.Subscriptions> getSubscriptions(Station station, Identity identity);

    Completable subscribe(Station station, Identity identity, String topic);

    Completable unsubscribe(Station station, Identity identity, String topic);

    Observable<List<Notification>> getStationNotifications(Station station, Identity identity);

    Completable save(Notification... notifications);

    Completable delete(Notification notification);
}
