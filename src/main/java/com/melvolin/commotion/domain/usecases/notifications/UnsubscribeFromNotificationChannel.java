/*
 * Unsubscribes the current user from one notification topic by resolving the station and identity
 * pair, then handing both, with the topic, to the notification repository.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Unsubscribes the user from a notification topic of the active station.
 */
public class UnsubscribeFromNotificationChannel {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public UnsubscribeFromNotificationChannel(RequireStationAndIdentity requireStationAndIdentity,
                                              NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    /**
     * The repository call sits inside flatMapCompletable, so it runs only when the result is
     * subscribed and only after the pair resolves. A failure to resolve the pair ends the chain
     * with that error. The topic string is passed on unchecked.
     */
    public Completable invoke(String topic) {
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mNotificationRepository.unsubscribe(pair.first, pair.second, topic));
    }
}
