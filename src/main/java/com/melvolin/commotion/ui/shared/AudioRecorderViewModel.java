/*
 * Keeps at most one MediaRecorder, with the descriptor it writes to, and at most one MediaPlayer,
 * and publishes three flags as LiveData. Starting either one first stops playback. Every failure
 * path logs and releases what was built, so the flags fall back to false; onCleared releases both
 * when the owner is gone for good. The setValue calls require the main thread, so every public
 * method must be called from it.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;


import java.io.IOException;

import javax.inject.Inject;

/**
 * Records an audio clip into a content Uri and plays it back for AudioRecorderFragment.
 */
public class AudioRecorderViewModel extends CommotionViewModel {
    private static final String TAG = "AudioRecorderViewModel";

    public final LiveData<Station> station;

    private final MutableLiveData<Boolean> mIsRecording = new MutableLiveData<>(false);
    /**
     * Set to true after the first stop that succeeds and never set back to false in this class.
     */
    private final MutableLiveData<Boolean> mDidRecordAudio = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> mIsPlaying = new MutableLiveData<>(false);

    private MediaRecorder mRecorder;
    /**
     * Opened in write mode by startRecording and held open while the recorder writes to its file
     * descriptor; only releaseRecorder closes it.
     */
    private ParcelFileDescriptor mOutput;
    private MediaPlayer mPlayer;

    @Inject
    public AudioRecorderViewModel(GetActiveStation getActiveStation) {
        station = activeStation(getActiveStation);
    }

    public LiveData<Boolean> isRecording() {
        return mIsRecording;
    }

    public LiveData<Boolean> didRecordAudio() {
        return mDidRecordAudio;
    }

    public LiveData<Boolean> isPlaying() {
        return mIsPlaying;
    }

    public void startRecording(Context context, Uri uri) {
        stopPlaying();
        try {
            // A missing or unwritable Uri throws FileNotFoundException, an IOException, which the
            // catch below handles.
            mOutput = context.getContentResolver().openFileDescriptor(uri, "w");
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare before start; reordering throws IllegalStateException.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mOutput.getFileDescriptor());
            mRecorder.prepare();
            mRecorder.start();
            mIsRecording.setValue(true);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to start recording", e);
            releaseRecorder();
        }
    }

    /**
     * A recording that stops without any audio written leaves didRecordAudio as it was.
     */
    public void stopRecording() {
        // Nothing to stop, so finish and onClickRecord may call this at any time.
        if (mRecorder == null) {
            return;
        }

        try {
            // When stop throws, mDidRecordAudio is skipped but the recorder and descriptor are
            // still released below.
            mRecorder.stop();
            mDidRecordAudio.setValue(true);
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to stop recording", e);
        }
        releaseRecorder();
    }

    public void startPlaying(Context context, Uri uri) {
        stopPlaying();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(context, uri);
            // When the clip ends, the player is released and isPlaying cleared without any click.
            mPlayer.setOnCompletionListener(player -> stopPlaying());
            // prepare is synchronous and blocks the calling thread until the clip is ready.
            mPlayer.prepare();
            mPlayer.start();
            mIsPlaying.setValue(true);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to play recording", e);
            // Releases the half-built player and clears isPlaying.
            stopPlaying();
        }
    }

    public void stopPlaying() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Set even when no player existed, so after any call isPlaying is false.
        mIsPlaying.setValue(false);
    }

    private void releaseRecorder() {
        // The recorder is released before the descriptor it writes to is closed.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mOutput != null) {
            try {
                mOutput.close();
            } catch (IOException e) {
                Log.e(TAG, "Failed to close recording", e);
            }
            mOutput = null;
        }
        mIsRecording.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases without calling stop, so didRecordAudio is left untouched.
        releaseRecorder();
        stopPlaying();
    }
}
