/*
 * Binds now_playing_activity: an app bar holding a toolbar, above an included now playing layout
 * exposed as a NowPlayingFragmentBinding. It carries a Handler and a NowPlayingViewModel, the same
 * two variable types the nested binding declares, through protected fields and abstract setters.
 * The static inflate and bind factories build or wrap the view tree, all ending in ViewDataBinding
 * with this layout's id.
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

import com.google.android.material.appbar.AppBarLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.nowplaying.Handler;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;

/**
 * Binding base for now_playing_activity: a station toolbar over the included now playing layout.
 */
public abstract class NowPlayingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A nested binding, so the included layout's views and its own Handler and view model variables
   * are reached through this field rather than through this class.
   */
  @NonNull
  public final NowPlayingFragmentBinding nowPlayingLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set on this binding only; nothing in this class forwards the handler or view model to
   * nowPlayingLayout.
   */
  @Bindable
  protected Handler mHandler;

  @Bindable
  protected NowPlayingViewModel mViewModel;

  /**
   * Stores the three handles after ViewDataBinding's setup.
   */
  protected NowPlayingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NowPlayingFragmentBinding nowPlayingLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.nowPlayingLayout = nowPlayingLayout;
    this.toolbar = toolbar;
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
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, R.layout.now_playing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent layout parameters.
    return ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, R.layout.now_playing_activity, null, false, component);
  }

  public static NowPlayingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPlayingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reaches the inherited static bind by its argument order and casts the result.
    return (NowPlayingActivityBinding)bind(component, view, R.layout.now_playing_activity);
  }
}
