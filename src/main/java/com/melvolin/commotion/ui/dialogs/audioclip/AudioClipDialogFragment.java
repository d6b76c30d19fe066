/*
 * Plays one AudioClip in a dialog that binds the audio_dialog layout to an AudioClipViewModel and
 * a click Handler. create packs the clip into the fragment arguments. onCreateView starts playback
 * only when there is no saved state, so a recreated view keeps the ViewModel's current playback
 * instead of starting it again. The ViewModel's playing LiveData shows or hides the progress bar.
 * Restart replays the stored clip, and every dismissal stops the player in onDismiss.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.AudioDialogBinding;
import com.melvolin.commotion.model.AudioClip;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Dialog that plays an audio clip attachment with its caption, detail and image; restart plays it
 * from the start and cancel stops it.
 */
@AndroidEntryPoint
public class AudioClipDialogFragment extends Hilt_AudioClipDialogFragment {
    private static final String AUDIO_CLIP_ARGS_KEY = "com.melvolin.commotion.AUDIO_CLIP";

    private AudioClipViewModel mViewModel;

    /**
     * The clip goes into the arguments, not a field, so the system can restore it when it
     * recreates the fragment; putParcelable requires AudioClip to be Parcelable.
     */
    public static AudioClipDialogFragment create(AudioClip audioClip) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(AUDIO_CLIP_ARGS_KEY, audioClip);
        AudioClipDialogFragment fragment = new AudioClipDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Cancel only dismisses the dialog. Stopping happens in onDismiss, so dismissals that never
     * reach this handler also stop playback.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void onClickRestart(View view) {
            mViewModel.restart();
        }

        @Override
        public void onClickCancel(View view) {
            dismiss();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so it outlives view recreation. It must be set
        // on the binding before the layout's expressions read it.
        mViewModel = new ViewModelProvider(this).get(AudioClipViewModel.class);
        AudioDialogBinding binding = AudioDialogBinding.inflate(inflater, container, false);
        binding.setViewModel(mViewModel);
        binding.setHandler(mHandler);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (savedInstanceState == null) {
            mViewModel.play(requireArguments().getParcelable(AUDIO_CLIP_ARGS_KEY));
        }
        // A null value fails Boolean.TRUE.equals, so an unset state hides the bar just as false
        // does.
        mViewModel.playing.observe(getViewLifecycleOwner(), playing -> {
            if (Boolean.TRUE.equals(playing)) {
                binding.progressBar.show();
            } else {
                binding.progressBar.hide();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        mViewModel.stop();
    }

    /**
     * Click callbacks of audio_dialog.
     */
    public interface Handler {
        void onClickRestart(View view);

        void onClickCancel(View view);
    }
}
