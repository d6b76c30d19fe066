/*
 * Static helpers for the now-playing screen. They set a seek bar's progress, pick a volume icon
 * from a level, and style the toolbar from a station's logo or title and its tint colour.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.graphics.Color;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ImageLoader;

public class NowPlayingBindings {

  public static void setProgress(SeekBar seekBar, int value) {
    seekBar.setProgress(value);
  }

  public static void setVolumeLevelImage(ImageView imageView, int level) {
    // Level 0 shows the mute icon, 1 to 49 the low-volume icon, and 50 or more the high one; for
    // example, 30 gives volume-down. A negative level matches no branch and leaves the image
    // unchanged.
    if (level == 0) {
      imageView.setImageResource(R.drawable.ic_volume_mute_black_24dp);
    } else if (level > 0 && level < 50) {
      imageView.setImageResource(R.drawable.ic_volume_down_black_24dp);
    } else if (level >= 50) {
      imageView.setImageResource(R.drawable.ic_volume_up_black_24dp);
    }
  }

  public static void tintToolbarIcons(Toolbar toolbar, Station station) {
    if (station == null) return;

    // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on a string
    // it cannot parse. The tint is applied only to the playlist menu icon.
    int tint = Color.parseColor(station.tintColor);

    // With an icon, the logo loads asynchronously into the toolbar. Without one, any earlier logo
    // is cleared and the station title is shown as text.
    if (station.toolbarIcon != null) {
      ImageLoader.loadImageIntoDrawable(toolbar.getContext(), station.toolbarIcon, toolbar::setLogo);
    } else {
      toolbar.setLogo(null);
      toolbar.setTitle(station.title);
    }

    // findItem returns null when the menu holds no such item, so both the item and its icon are
    // checked before tinting.
    MenuItem menuItem = toolbar.getMenu().findItem(R.id.playlist_menu_item);
    if (menuItem != null && menuItem.getIcon() != null) {
      menuItem.getIcon().setTint(tint);
    }
  }
}
