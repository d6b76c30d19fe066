package com.melvolin.commotion.ui.song;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;

/**
 * Binding adapters of the song screen.
 */
public class SongBindings {

    /**
     * Colours the button's text and icon with the station tint; a null station leaves it as it is.
     */
    public static void configureMaterialButtonColorTheme(MaterialButton button, Station station) {
        if (station == null) return;
        int tint = station.getTintColor();
        button.setTextColor(tint);
        button.setIconTint(ColorStateList.valueOf(tint));
    }

    /**
     * A filled star and "remove" text for a favourite, an outlined star and "add" text otherwise.
     */
    public static void configureSongFavoriteButton(MaterialButton button, boolean isFavorite) {
        button.setIconResource(isFavorite ? R.drawable.ic_star_black_24dp : R.drawable.ic_star_black_outline_24dp);
        button.setText(isFavorite ? R.string.ad_dialog_rem_favorite : R.string.ad_dialog_add_favorite);
    }

    public static void setUpVote(ImageView view, Vote vote) {
        setVoted(view, vote != null && vote.up());
    }

    public static void setDownVote(ImageView view, Vote vote) {
        setVoted(view, vote != null && vote.down());
    }

    /**
     * The button of the vote cast is selected and fully opaque; the other is dimmed.
     */
    private static void setVoted(ImageView view, boolean voted) {
        view.setSelected(voted);
        view.setAlpha(voted ? 1f : 0.4f);
    }
}
