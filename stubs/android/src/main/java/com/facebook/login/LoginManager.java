/*
 * Stand-in for com.facebook.login.LoginManager from facebook-login. Facebook sign-in needs the
 * Facebook service, which is not rebuilt here: this stand-in signs in a fixed local profile at
 * once (through the real facebook-core Profile, so ProfileTracker listeners see it) and signs
 * out by clearing it. Own code, not the SDK's.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> mCallback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final Profile profile = new Profile("local-listener", "Local", null, "Listener",
                "Local Listener", null);
        Profile.setCurrentProfile(profile);
        if (mCallback != null) {
            mCallback.onSuccess(new LoginResult(profile));
        }
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }
}
