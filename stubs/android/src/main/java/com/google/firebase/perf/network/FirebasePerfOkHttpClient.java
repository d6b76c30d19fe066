/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf), whose
 * real package needs much newer androidx and Dagger than this app and Firebase's servers.
 * Performance reporting is not rebuilt: this only enqueues the call. Own code, not the SDK's.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
