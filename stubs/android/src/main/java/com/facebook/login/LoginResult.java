/*
 * Stand-in for com.facebook.login.LoginResult from facebook-login. Own code, not the SDK's.
 */
package com.facebook.login;

import com.facebook.Profile;

public class LoginResult {
    private final Profile mProfile;

    LoginResult(Profile profile) {
        mProfile = profile;
    }

    public Profile getProfile() {
        return mProfile;
    }
}
