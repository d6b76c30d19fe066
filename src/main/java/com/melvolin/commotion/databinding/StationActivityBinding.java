/*
 * Exposes the views of station_activity: an app bar with a toolbar, two fragment containers (one
 * for the current station page, one for the audio controls) and a bottom navigation bar. It also
 * holds two variables, a Menu and a StationViewModel, which subclass setters store and the getters
 * return. Callers get an instance by inflating R.layout.station_activity through the inflate
 * overloads, or by wrapping an existing tree with bind. Each uses the default component when none
 * is passed.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.station.StationViewModel;

/**
 * Binding base for station_activity: toolbar, module container, audio controls and bottom
 * navigation.
 */
public abstract class StationActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The binding holds only the container. The fragment inside it is reached through the
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView audioControls;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView stationCurrentFragment;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Menu mMenu;

  @Bindable
  protected StationViewModel mViewModel;

  /**
   * Views come in alphabetical order of field name. audioControls and stationCurrentFragment share
   * a type, so swapping them compiles but gives each field the other's container.
   */
  protected StationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView audioControls, BottomNavigationView bottomNavigationView, FragmentContainerView stationCurrentFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.audioControls = audioControls;
    this.bottomNavigationView = bottomNavigationView;
    this.stationCurrentFragment = stationCurrentFragment;
    this.toolbar = toolbar;
  }

  public abstract void setMenu(@Nullable Menu menu);

  @Nullable
  public Menu getMenu() {
    return mMenu;
  }

  public abstract void setViewModel(@Nullable StationViewModel viewModel);

  @Nullable
  public StationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, null, false, component);
  }

  public static StationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StationActivityBinding)bind(component, view, R.layout.station_activity);
  }
}
