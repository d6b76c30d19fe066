/*
 * Wraps the Facebook SDK's LoginManager and ProfileTracker behind an Rx sign-in call and a
 * profile-change callback. authorizeUserAccount registers its callback on the injected
 * CallbackManager, so the Single completes only once the activity's login result is forwarded to
 * that manager. setOnChangeListener keeps one live tracker at a time.
 */
package com.melvolin.commotion.data.sources;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facebook sign-in and the signed-in Facebook profile.
 */
@Singleton
public class FacebookSource {

    public interface OnChangeListener {
        /**
         * profile is null after sign-out.
         */
        void onChange(@Nullable Profile profile);
    }

    private final CallbackManager mCallbackManager;
    /**
     * Null until the first listener is set, then replaced on each later call.
     */
    private ProfileTracker mProfileTracker;

    @Inject
    public FacebookSource(CallbackManager callbackManager) {
        mCallbackManager = callbackManager;
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnChangeListener(OnChangeListener listener) {
        // Stops the old tracker first so the previous listener is no longer called.
        if (mProfileTracker != null) {
            mProfileTracker.stopTracking();
        }
        // A ProfileTracker begins tracking when it is constructed, so no separate start call
        // follows.
        mProfileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                listener.onChange(currentProfile);
            }
        };
    }

    /**
     * Emits true when the user signed in, false when they cancelled.
     */
    public Single<Boolean> authorizeUserAccount(Activity activity) {
        return Single.create(emitter -> {
            final LoginManager loginManager = LoginManager.getInstance();
            // Each subscription registers a callback for this attempt on the shared
            // CallbackManager.
            loginManager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    emitter.onSuccess(true);
                }

                @Override
                public void onCancel() {
                    emitter.onSuccess(false);
                }

                @Override
                public void onError(FacebookException error) {
                    // tryOnError skips the error when the subscriber has already disposed, so it
                    // does not become an undeliverable error.
                    emitter.tryOnError(error);
                }
            });
            // Only public_profile is requested. The login flow starts at subscription, and the
            // result arrives later through the callback.
            loginManager.logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
        });
    }

    public void logOut() {
        LoginManager.getInstance().logOut();
    }

    public Uri getProfileImageUri(Profile profile, int width, int height) {
        // Width and height are the requested picture size passed through to the SDK.
        return profile.getProfilePictureUri(width, height);
    }
}
