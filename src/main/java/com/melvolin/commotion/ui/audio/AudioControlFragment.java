/*
 * Connects a playback control view to AudioControlViewModel: the view model is connected to a
 * context in onCreate and disconnected in onDetach, and the binding gets the view model and a
 * click handler once the view exists. On creation it reads the autoplay flag a single time and, if
 * it is set, starts playback. Button clicks go to the view model, and the playlist action opens
 * NowPlayingActivity.
 */
package com.melvolin.commotion.ui.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioControlLayoutBinding;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;

/**
 * Bindable fragment that handles the presentation for {@link AudioControlLayoutBinding}.
 */
public class AudioControlFragment extends Hilt_AudioControlFragment<AudioControlViewModel, AudioControlLayoutBinding> {
    private static final String TAG = "AudioControlFragment";
    private static final boolean enable_preroll = false;
    /**
     * Play clicks go to the view model unchanged. The playlist click calls requireContext, which
     * throws IllegalStateException when the fragment is not attached, so that case is logged
     * instead of crashing.
     */
    private final AudioControlHandler mAudioControlHandler = new AudioControlHandler() {
        @Override
        public void onAudioControlButtonClick(View view) {
            mViewModel.didPressPlaybackButton();
        }

        @Override
        public void onViewPlaylistClicked(View view) {
            try {
                Intent intent = new Intent(requireContext(), NowPlayingActivity.class);
                // SINGLE_TOP reuses the activity if it is already on top rather than stacking a
                // second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent, getActivityOptions());
            } catch (IllegalStateException e) {
                Log.e(TAG, "Required context to start activity missing", e);
            }
        }
    };

    @Override
    protected Class<AudioControlViewModel> getViewModelClass() {
        return AudioControlViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 is RESULT_CANCELED, so a canceled result for request 1 runs the same
        // playback action as the button.
        if (requestCode==1 && resultCode==Activity.RESULT_CANCELED) {
            mViewModel.didPressPlaybackButton();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Autoplay only once: the observer removes itself after the first value
        mViewModel.autoplay.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean autoPlay) {
                // The observer is removed whether the value is true or false, so a later change to
                // autoplay never restarts playback.
                if (autoPlay) {
                    mViewModel.play();
                    mViewModel.didAutoplayAudio();
                }
                mViewModel.autoplay.removeObserver(this);
            }
        });

        mViewModel.connect(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mAudioControlHandler);
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mViewModel.disconnect();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audio_control_layout;
    }

}
