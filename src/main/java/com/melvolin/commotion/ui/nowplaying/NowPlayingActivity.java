/*
 * Shows the now playing layout full screen under a toolbar: the back arrow finishes the activity
 * and the playlist menu item opens PlaylistActivity. A NowPlayingHandler made in onCreate drives
 * the nested layout and is detached in onDestroy, which disconnects audio control.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Full screen now playing: the station toolbar with a playlist item over the now playing layout.
 */
@AndroidEntryPoint
public class NowPlayingActivity extends Hilt_NowPlayingActivity {
    private NowPlayingHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.toolbar.inflateMenu(R.menu.menu_now_playing);
        mBinding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.toolbar.setOnMenuItemClickListener(item -> {
            // Returning false for any other item leaves it to the toolbar's default handling.
            if (item.getItemId() != R.id.playlist_menu_item) {
                return false;
            }
            startActivity(new Intent(this, PlaylistActivity.class));
            return true;
        });

        // Taken from this activity's ViewModelProvider, so it goes through the Hilt default
        // factory and lives in the activity's view model store.
        AudioControlViewModel audioControlViewModel = new ViewModelProvider(this).get(AudioControlViewModel.class);
        mHandler = new NowPlayingHandler(this, mViewModel, audioControlViewModel);
        // The outer binding here and the nested layout in attach both get the same view model and
        // handler.
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);
        mHandler.attach(mBinding.nowPlayingLayout, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.detach();
    }

    @Override
    protected Class<NowPlayingViewModel> getViewModelClass() {
        return NowPlayingViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.now_playing_activity;
    }
}
