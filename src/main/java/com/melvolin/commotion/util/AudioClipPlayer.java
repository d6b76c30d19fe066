/*
 * Each play builds a new MediaPlayer, prepares it asynchronously and starts it once prepared.
 * Completion, a playback error and a setup failure all end in stop, which releases the player and
 * turns mPlaying false. mPlaying is posted rather than set, so its value reaches observers later,
 * on the main thread.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

/**
 * Plays one short audio clip (a chat voice message) at a time; starting a clip stops the one
 * before it.
 */
public class AudioClipPlayer {

    private static final String TAG = "AudioClipPlayer";

    private final Context mContext;
    private final MutableLiveData<Boolean> mPlaying = new MutableLiveData<>(false);
    private MediaPlayer mMediaPlayer;

    public AudioClipPlayer(Context context) {
        mContext = context;
    }

    /**
     * True from the start of a clip until it ends, fails or is stopped.
     */
    public LiveData<Boolean> getPlaying() {
        return mPlaying;
    }

    public void play(Uri uri) {
        // Releases any clip still playing before the new one is made.
        stop();
        final MediaPlayer player = new MediaPlayer();
        // Stored before setup so that a failure caught below is released by stop.
        mMediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stop());
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "Clip playback failed: " + what + "/" + extra);
            stop();
            // Returning true marks the error as handled, so the completion listener is not also
            // called.
            return true;
        });
        try {
            player.setDataSource(mContext, uri);
            player.prepareAsync();
            mPlaying.postValue(true);
        } catch (IOException | IllegalStateException e) {
            Log.e(TAG, "Cannot play " + uri, e);
            stop();
        }
    }

    public void stop() {
        // The null check makes repeated stops harmless, and false is posted only once per clip.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPlaying.postValue(false);
        }
    }
}
