/*
 * Connects R.layout.config_activity_layout to four variables: a ConfigActivity.Handler, a
 * ConfigPrefsHandler, an AboutUsHandler and a ConfigViewModel. Besides plain views such as the app
 * bar, the collapsing toolbar and the website text, it holds three child bindings, for the alarm,
 * preferences and station contact sections. Each child is a binding object of its own rather than
 * a view. The variables live in protected bindable fields that only the abstract setters change,
 * and the getters read them back. Inflating and binding both go through the same layout id.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;

/**
 * Binding base for config_activity_layout: the settings screen with its contact, preferences and alarm cards.
 */
public abstract class ConfigActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A child binding, not a view: its own views and variables are reached through this object, for
   * example configAlarmLayout.profileAlarmRecyclerView.
   */
  @NonNull
  public final ConfigAlarmLayoutBinding configAlarmLayout;

  @NonNull
  public final ConfigPreferencesLayoutBinding configPreferencesLayout;

  @NonNull
  public final ConfigStationContactLayoutBinding configStationContactLayout;

  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final TextView stationWebsite;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  /**
   * Has the same type as the handler variable of ConfigPreferencesLayoutBinding; nothing in this
   * abstract class copies it into configPreferencesLayout.
   */
  @Bindable
  protected ConfigPrefsHandler mConfigPrefsHandler;

  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Takes the three child bindings already built, so the nested sections exist before this outer
   * binding is complete.
   */
  protected ConfigActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ConfigAlarmLayoutBinding configAlarmLayout,
      ConfigPreferencesLayoutBinding configPreferencesLayout,
      ConfigStationContactLayoutBinding configStationContactLayout,
      CollapsingToolbarLayout stationToolbarLayout,
      TextView stationWebsite,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.configAlarmLayout = configAlarmLayout;
    this.configPreferencesLayout = configPreferencesLayout;
    this.configStationContactLayout = configStationContactLayout;
    this.stationToolbarLayout = stationToolbarLayout;
    this.stationWebsite = stationWebsite;
    this.toolbar = toolbar;
  }

  /**
   * The four setters are independent, so callers set every variable they need; a variable left
   * unset makes its getter return null.
   */
  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  public abstract void setConfigPrefsHandler(@Nullable ConfigPrefsHandler configPrefsHandler);

  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @Nullable
  public ConfigPrefsHandler getConfigPrefsHandler() {
    return mConfigPrefsHandler;
  }

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, null, false, component);
  }

  public static ConfigActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the config_activity_layout id and casts the ViewDataBinding result
    // to this class.
    return (ConfigActivityLayoutBinding)bind(component, view, R.layout.config_activity_layout);
  }
}
