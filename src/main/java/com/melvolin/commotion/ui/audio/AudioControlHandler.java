/*
 * Each callback receives the clicked View and leaves what the click does to the implementer.
 */
package com.melvolin.commotion.ui.audio;

import android.view.View;

/**
 * Click callbacks of audio_control_layout.
 */
public interface AudioControlHandler {
    void onAudioControlButtonClick(View view);

    void onViewPlaylistClicked(View view);
}
