/*
 * Keeps a playback state for the audio controls and drives a StreamingServiceConnector that is
 * created on the first connect() call. The connector's status listener turns connect, disconnect,
 * error and readiness callbacks into playbackState values. The mConnected and mPlayWhenConnected
 * flags tie play() to the connection: a play asked for too early is held and sent from onConnect.
 * stop() sets STATE_STOPPED itself. The autoplay flag is worked out once in the constructor from
 * two settings use cases and is cleared by didAutoplayAudio().
 */
package com.melvolin.commotion.ui.audio;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.StreamingServiceConnector;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Plays and stops the station stream through StreamingServiceConnector and holds the playback
 * state (a PlaybackStateCompat state) for AudioControlFragment.
 */
public class AudioControlViewModel extends CommotionViewModel {
    private static final String TAG = "AudioControlViewModel";

    public final LiveData<Station> station;
    public final MutableLiveData<Boolean> autoplay = new MutableLiveData<>();
    public final LiveData<String> title = new MutableLiveData<>();
    public final LiveData<String> artist = new MutableLiveData<>();
    /**
     * Starts at STATE_NONE, so isPlaying() is false until a readiness callback reports playing.
     */
    public final MutableLiveData<Integer> playbackState = new MutableLiveData<>(PlaybackStateCompat.STATE_NONE);

    private final DidAutoplayAudio mDidAutoplayAudio;
    /**
     * Created once and reused on later connect calls, so only one status listener is ever
     * registered.
     */
    private StreamingServiceConnector mConnector;
    /**
     * Commands sent before the media session is ready are dropped by the connector, so a play
     * asked for before then is sent once it connects.
     */
    private boolean mPlayWhenConnected;
    /**
     * Set by onConnect and cleared by onDisconnect; play() and stop() only call the connector
     * while it is true.
     */
    private boolean mConnected;

    @Inject
    public AudioControlViewModel(GetAutoplay getAutoplay,
                                 DidAutoplayAudio didAutoplayAudio,
                                 GetActiveStation getActiveStation) {
        mDidAutoplayAudio = didAutoplayAudio;

        station = activeStation(getActiveStation);

        // Autoplay is on only while the setting is on and audio has not started by itself yet
        // since the app started.
        autoDispose(getAutoplay.invoke()
                .firstOrError()
                .flatMap(enabled -> enabled ? didAutoplayAudio.invoke().map(did -> !did) : Single.just(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autoplay::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get autoplay", e))));
    }

    public void connect(Context context) {
        if (mConnector == null) {
            mConnector = new StreamingServiceConnector(context);
            mConnector.setStatusListener(new StreamingServiceConnector.StatusListener() {
                @Override
                public void onConnect() {
                    mConnected = true;
                    // Sends the held play exactly once; the flag is cleared first so a later
                    // reconnect does not play again.
                    if (mPlayWhenConnected) {
                        mPlayWhenConnected = false;
                        mConnector.play();
                    }
                }

                @Override
                public void onDisconnect() {
                    mConnected = false;
                    // postValue lets these callbacks arrive on any thread; the new state reaches
                    // observers on the main thread.
                    playbackState.postValue(PlaybackStateCompat.STATE_NONE);
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, error);
                    playbackState.postValue(PlaybackStateCompat.STATE_ERROR);
                }

                @Override
                public void onPlaybackReady(boolean isPlaying) {
                    playbackState.postValue(isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
                }
            });
        }
        // Called on every connect, so a connector that was disconnected is reconnected with its
        // existing listener.
        mConnector.connect();
    }

    public void disconnect() {
        if (mConnector != null) {
            mConnector.disconnect();
        }
    }

    public void play() {
        // Example: play() before onConnect only sets mPlayWhenConnected; when onConnect runs, it
        // clears the flag and plays.
        if (mConnected) {
            mConnector.play();
        } else {
            mPlayWhenConnected = true;
        }
    }

    public void stop() {
        // Clearing the flag keeps a stop issued before connecting from being overridden by a held
        // play.
        mPlayWhenConnected = false;
        if (mConnected) {
            mConnector.stop();
        }
        // The connector reports no stopped state, so it is set here.
        playbackState.setValue(PlaybackStateCompat.STATE_STOPPED);
    }

    public boolean isPlaying() {
        Integer state = playbackState.getValue();
        return state != null && state == PlaybackStateCompat.STATE_PLAYING;
    }

    /**
     * Only STATE_PLAYING leads to stop(); NONE, PAUSED, STOPPED and ERROR all lead to play().
     */
    public void didPressPlaybackButton() {
        if (isPlaying()) {
            stop();
        } else {
            play();
        }
    }

    public void didAutoplayAudio() {
        // Autoplay is turned off here before the saved mark completes; the mark's result is
        // ignored and a failure is only logged.
        autoplay.setValue(false);
        autoDispose(mDidAutoplayAudio.invoke().subscribe(did -> { },
                e -> Utils.logNonFatalException(new Throwable("Failed to mark autoplay", e))));
    }
}
