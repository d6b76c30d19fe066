/*
 * Dialog whose Handler turns layout clicks into calls on AudioRecorderViewModel, which the binding
 * also observes. Record and preview each toggle on the view model's current LiveData value. Save
 * and cancel both go through finish, which stops recording and playback before reporting to the
 * listener and dismissing. The Uri travels in the arguments bundle and survives recreation.
 */
package com.melvolin.commotion.ui.shared;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.AudioRecorderLayoutBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Dialog that records an audio clip into the Uri it is created with; save reports success and
 * cancel reports failure to the listener.
 */
@AndroidEntryPoint
public class AudioRecorderFragment extends Hilt_AudioRecorderFragment {
    /**
     * Key under which create stores the Uri and getUri reads it back.
     */
    private static final String URI_ARGS_KEY = "com.melvolin.commotion.AUDIO_URI";

    private AudioRecorderViewModel mViewModel;
    private AudioRecorderLayoutBinding mBinding;
    /**
     * Held only in a field, so a dialog recreated by the system reports to no one.
     */
    private OnCompleteListener mListener;

    /**
     * The only place mListener is set; a fragment built with the plain constructor has no
     * arguments and no listener.
     */
    public static AudioRecorderFragment create(Uri uri, OnCompleteListener listener) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(URI_ARGS_KEY, uri);
        AudioRecorderFragment fragment = new AudioRecorderFragment();
        fragment.setArguments(arguments);
        fragment.mListener = listener;
        return fragment;
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void onClickRecord(View view) {
            // Boolean.TRUE.equals treats a null LiveData value as not recording.
            if (Boolean.TRUE.equals(mViewModel.isRecording().getValue())) {
                mViewModel.stopRecording();
            } else {
                // startRecording stops any running preview itself before reopening the Uri for
                // writing.
                mViewModel.startRecording(requireContext(), getUri());
            }
        }

        @Override
        public void onClickPreview(View view) {
            if (Boolean.TRUE.equals(mViewModel.isPlaying().getValue())) {
                mViewModel.stopPlaying();
            } else {
                // startPlaying releases any earlier player before creating a new one, so repeated
                // clicks never stack players.
                mViewModel.startPlaying(requireContext(), getUri());
            }
        }

        @Override
        public void onClickSave(View view) {
            finish(true);
        }

        @Override
        public void onClickCancel(View view) {
            finish(false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model, with any recorder or player it holds,
        // is returned again after a configuration change.
        mViewModel = new ViewModelProvider(this).get(AudioRecorderViewModel.class);
        mBinding = AudioRecorderLayoutBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        // Lets the binding observe the view model's LiveData values, such as the recording and
        // playing flags, for as long as the view exists.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    private Uri getUri() {
        // requireArguments throws if the fragment was not built through create.
        return requireArguments().getParcelable(URI_ARGS_KEY);
    }

    private void finish(boolean success) {
        // Stopping first releases the recorder and closes the output descriptor, so the clip is
        // written before the listener hears of it; both stop calls do nothing when nothing is
        // running.
        mViewModel.stopRecording();
        mViewModel.stopPlaying();
        if (mListener != null) {
            mListener.onComplete(success);
        }
        dismiss();
    }

    /**
     * Click callbacks of audio_recorder_layout.
     */
    public interface Handler {
        void onClickRecord(View view);

        void onClickPreview(View view);

        void onClickSave(View view);

        void onClickCancel(View view);
    }

    public interface OnCompleteListener {
        void onComplete(boolean success);
    }
}
