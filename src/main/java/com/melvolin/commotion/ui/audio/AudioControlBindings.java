package com.melvolin.commotion.ui.audio;

import android.text.TextUtils;
import android.widget.TextView;

import com.melvolin.commotion.model.Station;

/**
 * Binding adapters of audio_control_layout.
 */
public class AudioControlBindings {

    /**
     * Shows "title - artist" when a title is known, otherwise the station's title and tagline.
     */
    public static void setNowPlayingText(TextView textView, String title, String artist, Station station) {
        if (!TextUtils.isEmpty(title)) {
            textView.setText(TextUtils.isEmpty(artist) ? title : title + " - " + artist);
        } else if (station != null) {
            textView.setText(TextUtils.isEmpty(station.tagline) ? station.title : station.title + "\n" + station.tagline);
        } else {
            textView.setText(null);
        }
    }
}
