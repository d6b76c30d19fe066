/*
 * Station settings read from configuration through Gson, with each public field bound to its JSON
 * key by SerializedName. Beyond the JSON values, the button tint string is parsed into a color int
 * once and cached in two private fields. getApiKey joins the public station key and the Android
 * key with an underscore.
 */
package com.melvolin.commotion.model;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Station {

    /* Serialized Config fields */
    @SerializedName("stationId")
    public int    id;
    @SerializedName("stationTitle")
    public String title;
    @SerializedName("stationTagline")
    public String tagline;

    @SerializedName("audioStreamUrl")
    public String streamUrl;
    @SerializedName("audioStreamOptions")
    public StreamOptions streamOpts;

    @SerializedName("menuItems")
    public List<Module<?>> modules;
    @SerializedName("splashScreens")
    public List<SplashScreen> splashScreens;

    /**
     * Used on its own as the realtime channel key when building the stream, and as the first half
     * of getApiKey.
     */
    @SerializedName("stationKey")
    public String publicApiKey;
    @SerializedName("androidKey")
    public String androidEndpoint;
    @SerializedName("iosKey")
    public String iOSEndpoint;
    @SerializedName("webKey")
    public String webEndpoint;

    @SerializedName("androidStationIcon")
    public String stationIcon;
    @SerializedName("toolbarImageUrl")
    public String toolbarIcon;

    @SerializedName("buttonTintHexColor")
    public String tintColor;
    /**
     * Holds the result of parsing tintColor. It stays 0 until getTintColor parses a non-null
     * value.
     */
    private int mTintColor;
    /**
     * Set only after a parse succeeds and never cleared, so later changes to tintColor do not
     * change the cached color.
     */
    private boolean mHasParsedTintColor = false;

    @SerializedName("toolbarTintHexColor")
    public String toolbarColor;
    @SerializedName("titleButtonHexColor")
    public String titleButtonHexColor;

    @SerializedName("aboutUsPhone")
    public String contactPhone;
    @SerializedName("aboutUsSms")
    public String contactSms;
    @SerializedName("aboutUsWebsite")
    public String contactWebsite;

    @SerializedName("defaultAutoPlay")
    public Boolean enableAutoPlay;
    @SerializedName("defaultSongArtworkOnly")
    public Boolean defaultSongArtworkOnly;

    @SerializedName("shoutPlaceHolderText")
    public String defaultShoutMessage;

    @SerializedName("missingAlbumArt")
    public String missingAlbumArt;

    @SerializedName("termsOfServiceUrl")
    public String termsOfService;
    @SerializedName("privacyPolicyUrl")
    public String privacyPolicy;

    /**
     * Returns 0 while tintColor is null. If Color.parseColor throws for an unrecognised string,
     * the flag stays false and the next call tries again. Example: "#FF0000" parses to 0xFFFF0000,
     * which as an int is -65536.
     */
    public int getTintColor() {
        if (!mHasParsedTintColor && tintColor != null) {
            mTintColor = Color.parseColor(tintColor);
            mHasParsedTintColor = true;
        }

        return mTintColor;
    }

    /**
     * Example: publicApiKey "abc" and androidEndpoint "xyz" give "abc_xyz". A null part is written
     * as "null" by string concatenation.
     */
    @NonNull
    public String getApiKey() {
        return publicApiKey + "_" + androidEndpoint;
    }
}
