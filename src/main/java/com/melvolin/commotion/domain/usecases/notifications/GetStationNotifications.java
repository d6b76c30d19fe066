package com.melvolin.commotion.domain.usecases.notifications;

import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.model.Notification;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the notifications the user received on the active station, again on every change.
 */
public class GetStationNotifications {

    private final GetAppState mGetAppState;
    private final NotificationRepository mNotificationRepository;

    @Inject
    public GetStationNotifications(GetAppState getAppState,
                                   NotificationRepository notificationRepository) {
        mGetAppState = getAppState;
        mNotificationRepository = notificationRepository;
    }

    /**
     * Follows station changes; emits nothing while no station is active.
     */
    public Observable<List<Notification>> invoke() {
        return mGetAppState.invoke()
                .switchMap(appState -> appState.getActiveStation()
                        .map(station -> mNotificationRepository.getStationNotifications(station, appState.identity))
                        .orElseGet(Observable::empty));
    }
}
