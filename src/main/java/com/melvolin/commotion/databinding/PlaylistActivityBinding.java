/*
 * Holds the playlist screen's views that have ids and its one bindable view model. Its static
 * methods either inflate playlist_activity or wrap a view already inflated from it. Each inflate
 * overload ends in inflateInternal with R.layout.playlist_activity, so callers get the concrete
 * binding for that layout without naming it. The subclass supplies setViewModel and the view
 * updates.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;

/**
 * Binding base for playlist_activity: the recently played songs.
 */
public abstract class PlaylistActivityBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass located, and never reassigned
   * afterwards.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this, and it then notifies under BR.viewModel; getViewModel
   * returns null until a view model is set.
   */
  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views arrive already cast by the
   * subclass.
   */
  protected PlaylistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; every inflate overload ends here or in the two-argument variant.
   */
  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.playlist_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller places the root view itself.
   */
  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.playlist_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from playlist_activity instead of inflating a new one.
   */
  public static PlaylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistActivityBinding)bind(component, view, R.layout.playlist_activity);
  }
}
