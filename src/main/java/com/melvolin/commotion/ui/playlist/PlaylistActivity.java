/*
 * Lists a station's playlist items and routes user actions on them. The shared ItemAdapter draws
 * rows and reports events to the anonymous handler. The handler records ad views and clicks
 * through the view model, opens an options dialog for ads, and opens the song screen for songs.
 * onCreate builds the adapter, then observes the view model's station and playlist. Only
 * successful playlist results replace the adapter's contents, so other results leave the previous
 * list shown.
 */
package com.melvolin.commotion.ui.playlist;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class PlaylistActivity extends Hilt_PlaylistActivity {

  private static final String TAG = "PlaylistActivity";

  private ItemAdapter mItemAdapter;

  /**
   * Overrides only the three stream events this screen reacts to, and leaves every other event to
   * BaseItemHandler.
   */
  private final ItemHandler mItemHandler = new BaseItemHandler() {
    @Override
    public void onDisplayStreamItem(View view, Item item) {
      // Only items whose data is an Ad count as views, so songs scrolled into view record nothing.
      if (item.data instanceof Ad) {
        mViewModel.recordAdView(item);
      }
    }

    @Override
    public void onClickStreamAd(View view, final Item item) {
      // The favourite state is read once, when the dialog is created, and passed in with the item.
      AdOptionsDialogFragment.create(item,
        mViewModel.isFavorite(item),
        new AdOptionsDialogFragment.OnClickListener() {
          @Override
          public void onClickViewLink() {
            // When getAd returns null, no click is recorded and no page opens. Otherwise the click
            // is recorded before the launch, so it still counts if starting the web activity
            // throws.
            Ad ad = item.getAd();
            if (ad == null) return;

            mViewModel.recordAdClick(item);
            // An IllegalStateException from the launch is logged and swallowed so that the dialog
            // callback does not end the screen.
            try {
              Utils.startWebViewActivity(PlaylistActivity.this, Uri.parse(ad.link));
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
        }
      ).show(getSupportFragmentManager(), "AdOptionsDialogFragment");
    }

    @Override
    public void onClickStreamSong(View view, Item item) {
      // The item's instanceId tells SongActivity which song to show, and the scene-transition
      // options allow a shared-element animation.
      PlaylistActivity.this.startActivity(
        SongActivity.getIntent(PlaylistActivity.this, item.instanceId),
        getSceneTransitionOptions()
      );
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mItemAdapter = new ItemAdapter();
    mItemAdapter.setHandler(mItemHandler);
    // Playlist rows are shown without timestamps.
    mItemAdapter.setShowTimestamp(false);

    mBinding.recyclerView.setAdapter(mItemAdapter);
    mBinding.toolbar.setNavigationOnClickListener(v -> finishAfterTransition());

    // Station updates reach the adapter independently of playlist updates.
    mViewModel.station.observe(this, mItemAdapter::setStation);
    // Null resources and non-success results are ignored, so the last successful contents stay
    // displayed.
    mViewModel.playlist.observe(this, resource -> {
      if (resource != null && resource.isSuccess()) {
        mItemAdapter.setContents(resource.data);
      }
    });
    mBinding.recyclerView.addItemDecoration(
      new FrameDecoration(
        ContextCompat.getDrawable(this, R.drawable.recent_divider),
        LinearLayoutManager.VERTICAL
      )
    );

    mBinding.setViewModel(mViewModel);
    mBinding.setLifecycleOwner(this);
  }

  @Override
  protected Class<PlaylistViewModel> getViewModelClass() {
    return PlaylistViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.playlist_activity;
  }
}
