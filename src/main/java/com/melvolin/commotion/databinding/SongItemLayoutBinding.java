/*
 * Exposes the views of song_item_layout, a card with a song's artwork, its song and artist names,
 * and a timestamp. It also holds four variables: station, handler, item and showTimestamp. The
 * variable types match those of the shout item binding, so either row can be filled from the same
 * Item, Station and ItemHandler. A subclass implements the setters and runs the bindings; the
 * inflate and bind overloads here only supply R.layout.song_item_layout and the default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ItemHandler;

/**
 * Binding base for song_item_layout: a played song row with its artwork.
 */
public abstract class SongItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView songDetailArtistName;

  @NonNull
  public final ImageView songDetailImageView;

  @NonNull
  public final TextView songDetailSongName;

  @NonNull
  public final TextView songItemTimestamp;

  /**
   * Each variable is null until its subclass setter runs. mShowTimestamp is a Boolean, so it can
   * also stay null on purpose.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Item mItem;

  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * Views come in alphabetical order of field name. songDetailArtistName and songDetailSongName
   * are both TextViews, so swapping them would compile yet show each name in the other's place.
   */
  protected SongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView songDetailArtistName, ImageView songDetailImageView,
      TextView songDetailSongName, TextView songItemTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.songDetailArtistName = songDetailArtistName;
    this.songDetailImageView = songDetailImageView;
    this.songDetailSongName = songDetailSongName;
    this.songItemTimestamp = songItemTimestamp;
  }

  public abstract void setStation(@Nullable Station station);

  public abstract void setHandler(@Nullable ItemHandler handler);

  public abstract void setItem(@Nullable Item item);

  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes cannot become layout params. Pass the list's
    // ViewGroup with attachToRoot false to keep them.
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, null, false, component);
  }

  public static SongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with an int layout id, not to this overload.
    return (SongItemLayoutBinding)bind(component, view, R.layout.song_item_layout);
  }
}
