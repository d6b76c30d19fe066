/*
 * Exposes the views of song_activity: a collapsing toolbar in an app bar, an artwork area, the
 * song and artist names, like and dislike images, favourite, preview and read-more buttons, and an
 * artist bio with its heading. It carries two variables, a SongHandler and a SongViewModel. An
 * implementing subclass fills them through the abstract setters, and the getters read them back.
 * Instances come from the inflate overloads, which inflate R.layout.song_activity, or from bind,
 * which wraps a view tree already inflated from that layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.song.SongHandler;
import com.melvolin.commotion.ui.song.SongViewModel;

/**
 * Binding base for song_activity: the song screen with artwork, votes, favourite and artist bio.
 */
public abstract class SongActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTheArtistTitle;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView artistBio;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views against the edge of
   * a group of views. It draws nothing itself.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final MaterialButton previewButton;

  @NonNull
  public final MaterialButton readMoreButton;

  @NonNull
  public final ImageView songArtwork;

  @NonNull
  public final ConstraintLayout songArtworkLayout;

  @NonNull
  public final TextView songDetailArtistName;

  @NonNull
  public final TextView songDetailSongName;

  @NonNull
  public final ImageView songDislikeButton;

  @NonNull
  public final ImageView songLikeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Both variables are null until their setters run; the getters return the stored reference as
   * is.
   */
  @Bindable
  protected SongHandler mHandler;

  @Bindable
  protected SongViewModel mViewModel;

  /**
   * Fifteen views are passed in alphabetical order of field name, matching the assignments below.
   * A subclass that swaps two views of the same type, such as two of the three MaterialButtons,
   * would compile but wire the wrong buttons.
   */
  protected SongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTheArtistTitle,
      AppBarLayout appbarLayout,
      TextView artistBio,
      Barrier barrier2,
      MaterialButton favoriteButton,
      MaterialButton previewButton,
      MaterialButton readMoreButton,
      ImageView songArtwork,
      ConstraintLayout songArtworkLayout,
      TextView songDetailArtistName,
      TextView songDetailSongName,
      ImageView songDislikeButton,
      ImageView songLikeButton,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTheArtistTitle = aboutTheArtistTitle;
    this.appbarLayout = appbarLayout;
    this.artistBio = artistBio;
    this.barrier2 = barrier2;
    this.favoriteButton = favoriteButton;
    this.previewButton = previewButton;
    this.readMoreButton = readMoreButton;
    this.songArtwork = songArtwork;
    this.songArtworkLayout = songArtworkLayout;
    this.songDetailArtistName = songDetailArtistName;
    this.songDetailSongName = songDetailSongName;
    this.songDislikeButton = songDislikeButton;
    this.songLikeButton = songLikeButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setHandler(@Nullable SongHandler handler);

  public abstract void setViewModel(@Nullable SongViewModel viewModel);

  @Nullable
  public SongHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public SongViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is true, the inflated tree becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself, for example by passing
    // getRoot() to setContentView.
    return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, null, false, component);
  }

  public static SongActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) because the third argument is
    // an int.
    return (SongActivityBinding)bind(component, view, R.layout.song_activity);
  }
}
