package com.melvolin.commotion.ui.song;

import android.view.View;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;

/**
 * Click targets of the song screen, bound through the "handler" variable. Any argument may be null
 * while the item, station or profile is still loading.
 */
public interface SongHandler {
    void onClickLike(View view, Item item, Song song);
    void onClickDislike(View view, Item item, Song song);
    void onClickPreview(View view, Station station, Song song);
    void onClickFavorite(View view, Item item, boolean isFavorite);
    void onClickReadMore(View view, ArtistProfile profile);
}
