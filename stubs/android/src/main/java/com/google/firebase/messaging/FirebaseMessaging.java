/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging). The real
 * library needs Firebase's servers, and its getToken() never completes offline; push is not
 * rebuilt here. This one hands out a token generated on the device, the same for the life of
 * the process. Own code, not the SDK's.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String mToken = "local-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(mToken);
    }
}
