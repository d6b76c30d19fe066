/*
 * Wires one now playing layout to its view models. attach binds the layout, connects
 * AudioControlViewModel, mirrors playback state into NowPlayingViewModel, records ad views and
 * sets up the volume bar and buttons; detach disconnects audio control and is called by the hosts
 * when their view or activity goes away. Play, vote, favourite and ad clicks go to the matching
 * view model method.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwner;

import com.melvolin.commotion.databinding.NowPlayingFragmentBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.util.Utils;

/**
 * Runs now_playing_fragment for NowPlayingFragment and NowPlayingActivity: clicks go to the view
 * models, play and stop go through AudioControlViewModel, and the volume bar sets the music
 * stream volume in percent.
 */
class NowPlayingHandler implements Handler {
    private final Context mContext;
    private final NowPlayingViewModel mViewModel;
    private final AudioControlViewModel mAudioControlViewModel;
    private final AudioManager mAudioManager;

    NowPlayingHandler(Context context, NowPlayingViewModel viewModel, AudioControlViewModel audioControlViewModel) {
        mContext = context;
        mViewModel = viewModel;
        mAudioControlViewModel = audioControlViewModel;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    void attach(NowPlayingFragmentBinding binding, LifecycleOwner owner) {
        binding.setViewModel(mViewModel);
        binding.setHandler(this);
        binding.setLifecycleOwner(owner);

        mAudioControlViewModel.connect(mContext);
        // Copies playback state into the now playing view model so the layout binds a single view
        // model.
        mAudioControlViewModel.playbackState.observe(owner, mViewModel.playbackState::setValue);
        // Records an impression for each non-null ad delivered, which includes the current value
        // when the owner starts observing.
        mViewModel.displayAd.observe(owner, ad -> {
            if (ad != null) {
                mViewModel.recordAdView(ad);
            }
        });

        // Volume is kept in percent of the device maximum: with max 15 and current 9, 9 * 100 / 15
        // gives 60. The max > 0 check avoids dividing by zero and leaves volume unset.
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max > 0) {
            mViewModel.volume.setValue(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max);
        }
        binding.volumeControlBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write the volume, so progress set from the view model does not
                // feed back. Progress 33 with max 15 gives 33 * 15 / 100 = 4 after integer
                // division while the view model keeps 33; flag 0 shows no system volume UI.
                if (fromUser) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * max / 100, 0);
                    mViewModel.volume.setValue(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.playlistButton.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, PlaylistActivity.class)));
        // State is read at click time; a missing favourite value counts as not favourite, so the
        // click adds the song, and a null song is ignored by the view model.
        binding.favoriteButton.setOnClickListener(v -> toggleFavorite(v, mViewModel.currentSong.getValue(),
                Boolean.TRUE.equals(mViewModel.isCurrentSongFavorite.getValue())));
    }

    void detach() {
        mAudioControlViewModel.disconnect();
    }

    @Override
    public void clickPlayButton(View view) {
        mAudioControlViewModel.didPressPlaybackButton();
    }

    @Override
    public void clickUpvote(View view) {
        mViewModel.vote(Vote.Value.UP);
    }

    @Override
    public void clickDownvote(View view) {
        mViewModel.vote(Vote.Value.DOWN);
    }

    @Override
    public void toggleFavorite(View view, Item song, boolean isFavorite) {
        mViewModel.toggleFavorite(song, isFavorite);
    }

    @Override
    public void onClickDismiss(View view) {
        mViewModel.dismissAd();
    }

    @Override
    public void onClickAdItem(View view, Item item) {
        // Nothing is recorded or opened unless the item carries an ad with a link; the click is
        // recorded before the link opens in the web view activity.
        Ad ad = item != null ? item.getAd() : null;
        if (ad == null || Utils.isNullOrEmpty(ad.link)) {
            return;
        }

        mViewModel.recordAdClick(item);
        Utils.startWebViewActivity(mContext, Uri.parse(ad.link));
    }
}
