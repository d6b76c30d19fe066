/*
 * Subscribes the current user to one notification topic by resolving the station and identity
 * pair, then handing both, with the topic, to the notification repository.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Subscribes the user to a notification topic of the active station.
 */
public class SubscribeToNotificationChannel {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public SubscribeToNotificationChannel(RequireStationAndIdentity requireStationAndIdentity,
                                          NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    /**
     * The repository is called only inside flatMapCompletable, so nothing is sent until the result
     * is subscribed. If the pair cannot be resolved, that error passes through and no subscription
     * is made. The topic is passed on unchecked.
     */
    public Completable invoke(String topic) {
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mNotificationRepository.subscribe(pair.first, pair.second, topic));
    }
}
