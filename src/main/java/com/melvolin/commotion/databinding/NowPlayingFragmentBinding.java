/*
 * Binds now_playing_fragment: an imageContainer with imageView5, a song card with title and artist
 * text, up and down vote, favourite, playlist and play buttons, a volume SeekBar, and an included
 * dismissable ad exposed as its own AdItemDismissableLayoutBinding. A Handler and a
 * NowPlayingViewModel are held in protected fields with abstract setters, so the concrete subclass
 * decides how they reach these views. The static factories inflate the layout or wrap an existing
 * view, each through ViewDataBinding with this layout's id. NowPlayingActivityBinding exposes an
 * instance of this type as its included layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.nowplaying.Handler;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;

/**
 * Binding base for now_playing_fragment: artwork, song text, vote, favourite and play buttons,
 * volume bar and the included dismissable ad.
 */
public abstract class NowPlayingFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for the ad include; the ad's views are reached through it, not through fields
   * here.
   */
  @NonNull
  public final AdItemDismissableLayoutBinding adItem;

  @NonNull
  public final TextView artistTextView;

  @NonNull
  public final ConstraintLayout audioControlLayout;

  @NonNull
  public final ImageButton downvoteButton;

  /**
   * favoriteButton and songFavoriteButton are distinct ImageButtons, each with its own field; this
   * class gives neither of them any behaviour.
   */
  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton playlistButton;

  @NonNull
  public final ConstraintLayout songDetailsLayout;

  @NonNull
  public final ImageButton songFavoriteButton;

  @NonNull
  public final MaterialCardView songItemLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton upvoteButton;

  /**
   * The SeekBar is exposed without a listener; nothing in this class reads or sets its progress.
   */
  @NonNull
  public final SeekBar volumeControlBar;

  /**
   * Both variables start null, and their getters return them unchanged until the subclass stores
   * values.
   */
  @Bindable
  protected Handler mHandler;

  @Bindable
  protected NowPlayingViewModel mViewModel;

  /**
   * Fifteen handles, including the ad binding, arrive in constructor order and are stored after
   * superclass setup.
   */
  protected NowPlayingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdItemDismissableLayoutBinding adItem, TextView artistTextView, ConstraintLayout audioControlLayout, ImageButton downvoteButton, ImageButton favoriteButton, ConstraintLayout imageContainer, ImageView imageView5, ImageButton playButton, ImageButton playlistButton, ConstraintLayout songDetailsLayout, ImageButton songFavoriteButton, MaterialCardView songItemLayout, TextView titleTextView, ImageButton upvoteButton, SeekBar volumeControlBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItem = adItem;
    this.artistTextView = artistTextView;
    this.audioControlLayout = audioControlLayout;
    this.downvoteButton = downvoteButton;
    this.favoriteButton = favoriteButton;
    this.imageContainer = imageContainer;
    this.imageView5 = imageView5;
    this.playButton = playButton;
    this.playlistButton = playlistButton;
    this.songDetailsLayout = songDetailsLayout;
    this.songFavoriteButton = songFavoriteButton;
    this.songItemLayout = songItemLayout;
    this.titleTextView = titleTextView;
    this.upvoteButton = upvoteButton;
    this.volumeControlBar = volumeControlBar;
  }

  public abstract void setHandler(@Nullable Handler handler);

  @Nullable
  public Handler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable NowPlayingViewModel viewModel);

  @Nullable
  public NowPlayingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates now_playing_fragment under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, R.layout.now_playing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, R.layout.now_playing_fragment, null, false, component);
  }

  public static NowPlayingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPlayingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order selects ViewDataBinding's static bind, and the cast narrows its result.
    return (NowPlayingFragmentBinding)bind(component, view, R.layout.now_playing_fragment);
  }
}
