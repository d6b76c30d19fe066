package com.melvolin.commotion.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * Where an account comes from: the app's own user, or a connected social network.
 */
public enum AccountType {
    @SerializedName("commotion")
    COMMOTION,
    @SerializedName("facebook")
    FACEBOOK,
    @SerializedName("twitter")
    TWITTER
}
