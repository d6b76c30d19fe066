/*
 * The activity binds the view model and a SongHandler to the layout and then feeds the item id
 * from its intent to the view model, which loads everything else. Clicks reach the view model
 * through the handler after null checks, because bound arguments can be null while data loads. The
 * back arrow and a missing id both close the screen through supportFinishAfterTransition.
 */
package com.melvolin.commotion.ui.song;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows one song of the stream with its artwork, the user's vote, the favourite button and the
 * artist's bio. Started through getIntent with the stream item's instance id; without it the
 * screen closes at once.
 */
@AndroidEntryPoint
public class SongActivity extends Hilt_SongActivity {

    /**
     * The key under which getIntent stores the item id and onCreate reads it back.
     */
    private static final String ITEM_ID_EXTRA = "SongActivity.ITEM_ID_EXTRA";
    private static final String PREVIEW_SEARCH_URL = "https://www.google.com/search";

    /**
     * The only shown way to build a launch intent carrying the id this screen needs.
     */
    public static Intent getIntent(Context context, @NonNull String itemId) {
        Intent intent = new Intent(context, SongActivity.class);
        intent.putExtra(ITEM_ID_EXTRA, itemId);
        return intent;
    }

    private final SongHandler mHandler = new SongHandler() {
        @Override
        public void onClickLike(View view, Item item, Song song) {
            // Votes are ignored until both the item and its song have loaded.
            if (item != null && song != null) mViewModel.voteUp(item, song);
        }

        @Override
        public void onClickDislike(View view, Item item, Song song) {
            if (item != null && song != null) mViewModel.voteDown(item, song);
        }

        /**
         * Opens a web search for the song in the app's web view.
         */
        @Override
        public void onClickPreview(View view, Station station, Song song) {
            if (song == null) return;
            // The query parameter q holds the artist, a space, then the title. The builder encodes
            // it, so spaces and symbols in names stay safe in the URL.
            Uri uri = Uri.parse(PREVIEW_SEARCH_URL).buildUpon()
                    .appendQueryParameter("q", song.artist + " " + song.title)
                    .build();
            Utils.startWebViewActivity(SongActivity.this, uri);
        }

        @Override
        public void onClickFavorite(View view, Item item, boolean isFavorite) {
            // The handler receives the current state and asks for its opposite, so each click
            // toggles the favourite.
            if (item != null) mViewModel.setFavorite(item, !isFavorite);
        }

        /**
         * Shows the whole bio and hides the button.
         */
        @Override
        public void onClickReadMore(View view, ArtistProfile profile) {
            // Removes the line limit on the bio so the whole text shows.
            mBinding.artistBio.setMaxLines(Integer.MAX_VALUE);
            view.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so the layout observes the view model's LiveData and refreshes when values
        // change.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        // The toolbar's navigation button closes the screen and runs any shared-element return
        // transition.
        mBinding.toolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());

        // Without an item id there is nothing to load, so the screen closes instead of staying
        // empty.
        String itemId = getIntent().getStringExtra(ITEM_ID_EXTRA);
        if (itemId != null) mViewModel.init(itemId);
        else supportFinishAfterTransition();
    }

    @Override
    protected Class<SongViewModel> getViewModelClass() {
        return SongViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.song_activity;
    }
}
