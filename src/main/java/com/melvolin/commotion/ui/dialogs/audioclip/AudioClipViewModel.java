/*
 * Keeps the clip shown by the audio dialog and passes play, restart and stop to an injected
 * AudioClipPlayer. It exposes the player's playing LiveData as its own. station comes from the
 * base class's activeStation helper. Playback stops when the dialog calls stop and again when the
 * ViewModel is cleared.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;


import javax.inject.Inject;

/**
 * Plays an audio clip through the shared AudioClipPlayer for AudioClipDialogFragment.
 */
public class AudioClipViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final MutableLiveData<AudioClip> audioClip = new MutableLiveData<>();
    public final LiveData<Boolean> playing;

    private final AudioClipPlayer mAudioClipPlayer;

    @Inject
    public AudioClipViewModel(Application application,
                              CommotionExecutors commotionExecutors,
                              AudioClipPlayer audioClipPlayer,
                              GetActiveStation getActiveStation) {
        mAudioClipPlayer = audioClipPlayer;
        // Holds the LiveData returned by the player itself, so it reflects that player's state
        // rather than anything this class sets.
        playing = audioClipPlayer.getPlaying();

        station = activeStation(getActiveStation);
    }

    /**
     * The clip is stored even when it is null or has no audio, so restart replays whatever was
     * last given. In those cases only audioClip changes and the player is not called.
     */
    public void play(AudioClip clip) {
        audioClip.setValue(clip);
        if (clip != null && clip.audio != null) {
            mAudioClipPlayer.play(clip.audio);
        }
    }

    /**
     * If play was never called, the value is null and nothing plays.
     */
    public void restart() {
        play(audioClip.getValue());
    }

    public void stop() {
        mAudioClipPlayer.stop();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stop();
    }
}
