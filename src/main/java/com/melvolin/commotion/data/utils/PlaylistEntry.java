/*
 * Plain holder for one .pls playlist entry's stream URL, title and length, of which only the URL
 * can be read back.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

/**
 * One File/Title/Length group of a .pls playlist.
 */
public class PlaylistEntry {
    private Uri mStreamUrl;
    private String mStreamTitle;
    /**
     * Integer rather than int, so a missing length can stay null.
     */
    private Integer mStreamLength;

    public Uri getStreamUrl() {
        return mStreamUrl;
    }

    public void setStreamUrl(Uri streamUrl) {
        mStreamUrl = streamUrl;
    }

    public void setStreamTitle(String streamTitle) {
        mStreamTitle = streamTitle;
    }

    public void setStreamLength(Integer streamLength) {
        mStreamLength = streamLength;
    }
}
