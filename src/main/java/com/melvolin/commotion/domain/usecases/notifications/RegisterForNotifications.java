/*
 * Registers the stored identity for remote notifications and saves the endpoint that comes back.
 * invoke reads the identity and passes its awsSnsEndpoint to the notification repository. The
 * returned value is stored with setAwsEndpoint. Errors are logged and still passed on to the
 * subscriber, which decides whether they matter; LaunchApplication drops them.
 */
package com.melvolin.commotion.domain.usecases.notifications;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class RegisterForNotifications {

    private static final String TAG = "RegisterForNotifs";
    private final CommotionStateRepository mCommotionStateRepository;
    private final NotificationRepository mNotificationRepository;


    @Inject
    public RegisterForNotifications(CommotionStateRepository commotionStateRepository,
                                    NotificationRepository notificationRepository) {
        mCommotionStateRepository = commotionStateRepository;
        mNotificationRepository = notificationRepository;
    }

    public Completable invoke() {
        // The three steps are chained with flatMapCompletable, so nothing is saved unless reading
        // the identity and registering both succeed.
        return mCommotionStateRepository.getIdentity().flatMapCompletable(identity -> mNotificationRepository
                .registerForNotifications(identity.awsSnsEndpoint).flatMapCompletable(mCommotionStateRepository::setAwsEndpoint))
                .doOnError(error -> Log.e(TAG, "Error: " + error.getMessage()))
                .doOnComplete(() -> Log.d(TAG, "Registered for remote notifications"));
    }
}
