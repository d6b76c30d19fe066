/*
 * Stand-in for com.facebook.FacebookCallback from facebook-common, which the sign-in stand-in
 * (com.facebook.login.LoginManager here) reports through. Own code, not the SDK's.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
