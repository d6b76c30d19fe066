/*
 * Inflates now_playing_fragment and hands it to a NowPlayingHandler created for each new view in
 * onViewCreated and detached in onDestroyView, so audio control connects and disconnects with the
 * view.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.NowPlayingFragmentBinding;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the song on air with its artwork, votes, favourite and ad, and plays or stops the stream.
 */
@AndroidEntryPoint
public class NowPlayingFragment extends Hilt_NowPlayingFragment {
    private NowPlayingHandler mHandler;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment through its own ViewModelProvider and the Hilt default factory,
        // not shared with the host activity.
        AudioControlViewModel audioControlViewModel = new ViewModelProvider(this).get(AudioControlViewModel.class);
        mHandler = new NowPlayingHandler(requireContext(), mViewModel, audioControlViewModel);
        // The view lifecycle owner stops the handler's LiveData observers when the view is
        // destroyed, even if the fragment itself lives on.
        mHandler.attach(mBinding, getViewLifecycleOwner());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.detach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.now_playing_fragment;
    }

    @Override
    protected Class<NowPlayingViewModel> getViewModelClass() {
        return NowPlayingViewModel.class;
    }
}
