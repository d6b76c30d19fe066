package com.melvolin.commotion.ui.nowplaying;

import android.view.View;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.ui.shared.AdItemHandler;

/**
 * Click callbacks of now_playing_fragment, including those of its dismissable ad.
 */
public interface Handler extends AdItemHandler {
    void clickPlayButton(View view);

    void clickUpvote(View view);

    void clickDownvote(View view);

    void toggleFavorite(View view, Item song, boolean isFavorite);
}
