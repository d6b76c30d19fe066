/*
 * Loads the notification topics for the current station and user. It first resolves the station
 * and identity pair, then asks the notification repository for the subscriptions and unwraps the
 * response's data, turning a missing payload into an error.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Subscription;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Gives the notification topics of the active station with the user's choice for each.
 */
public class GetSubscriptions {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetSubscriptions(RequireStationAndIdentity requireStationAndIdentity,
                            NotificationRepository notificationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mNotificationRepository = notificationRepository;
    }

    /**
     * Fails when the server answers without subscriptions.
     */
    public Single<List<Subscription>> invoke() {
        // The steps run in order: if resolving the pair fails, the repository is never called. The
        // pair's first and second values are passed as the repository's first two arguments. An
        // empty data optional becomes a RuntimeException, so subscribers get onError rather than
        // an empty list.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mNotificationRepository.getSubscriptions(pair.first, pair.second))
                .map(response -> response.getDataOptional()
                        .orElseThrow(() -> new RuntimeException("Failed to load subscriptions")));
    }
}
