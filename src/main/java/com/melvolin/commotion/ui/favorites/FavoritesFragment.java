/*
 * Shows the user's favorites in a list and handles taps on its rows. An ItemAdapter is built once
 * in onCreate with a tap handler, attached to the recycler view in onViewCreated, and fed station
 * and favorites data by observers that exist only between onStart and onStop. Tapping a song opens
 * the song screen. Tapping an ad first reads whether the item is a favorite, then opens an options
 * dialog whose buttons open the ad link or add or remove the favorite through the view model.
 */
package com.melvolin.commotion.ui.favorites;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoritesFragment extends Hilt_FavoritesFragment {

    private static final String TAG = "FavoritesFrag";

    private ItemAdapter mAdapter;

    /**
     * Routes row taps. The same instance is set on the adapter in onCreate and lives as long as
     * the fragment.
     */
    final private ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAd(View v, Item item) {
            LiveData<Boolean> favoriteData = mViewModel.isFavorite(item);
            // The dialog is built from the first favorite value delivered, and the observers are
            // removed right after. One tap therefore opens one dialog showing the state at that
            // moment, instead of reopening it on every later change.
            favoriteData.observe(FavoritesFragment.this, isFavorite -> {
                AdOptionsDialogFragment.create(item, isFavorite, new AdOptionsDialogFragment.OnClickListener() {
                    @Override
                    public void onClickViewLink() {
                        Ad ad = item.getAd();
                        if (ad == null) {
                            return;
                        }
                        // requireContext throws IllegalStateException when the fragment is no
                        // longer attached, for example if the dialog outlives it. The tap is then
                        // only logged.
                        try {
                            Uri uri = Uri.parse(ad.link);
                            Utils.startWebViewActivity(requireContext(), uri);
                        } catch (IllegalStateException e) {
                            Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                        }
                    }

                    @Override
                    public void onClickAddFavorite() {
                        mViewModel.addFavorite(item);
                    }

                    @Override
                    public void onClickRemoveFavorite() {
                        mViewModel.removeFavorite(item);
                    }
                }).show(getChildFragmentManager(), "AdOptionsDialogFragment");
                favoriteData.removeObservers(FavoritesFragment.this);
            });
        }

        @Override
        public void onClickStreamSong(View v, Item item) {
            startActivity(SongActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onViewCreated, so one adapter and its contents survive view
        // recreation.
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
    }

    @Override
    protected Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mBinding.favoritesRecyclerView.setAdapter(mAdapter);
        mBinding.favoritesRecyclerView.addItemDecoration(new FrameDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.recent_divider),
                RecyclerView.VERTICAL));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so each restart adds exactly one observer
        // per source instead of stacking duplicates.
        mViewModel.station.observe(this, mAdapter::setStation);
        mViewModel.favorites.observe(this, favorites -> {
            // With null, zero or one favorite the list is reset to the top. For example, after
            // removals shrink it from 5 rows to 1, no stale scroll offset is left behind.
            if (favorites == null || favorites.size() < 2) {
                mBinding.favoritesRecyclerView.scrollToPosition(0);
            }
            mAdapter.setContents(favorites);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.station.removeObservers(this);
        mViewModel.favorites.removeObservers(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.favorites_fragment_layout;
    }
}
