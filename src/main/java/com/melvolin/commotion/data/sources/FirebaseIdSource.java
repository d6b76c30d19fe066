/*
 * Wraps the Firebase Messaging token lookup in an RxJava Single so callers get the device's
 * messaging token asynchronously; the FirebaseMessaging instance is fetched once in the injected
 * constructor and reused for every request.
 */
package com.melvolin.commotion.data.sources;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseIdSource {

    public interface InstanceIdListener {
        void onComplete(Throwable e, String instanceId);
    }

    private final FirebaseMessaging mFirebaseMessaging;

    @Inject
    public FirebaseIdSource() {
        this.mFirebaseMessaging = FirebaseMessaging.getInstance();
    }

    /**
     * Each subscription starts a new getToken() request; success emits the token, and failure goes
     * through tryOnError, which drops the error instead of raising it if the subscriber has
     * already disposed.
     */
    public Single<String> getInstanceId() {
        return Single.create(e ->
                mFirebaseMessaging.getToken().addOnSuccessListener(e::onSuccess).addOnFailureListener(e::tryOnError)
        );
    }
}
