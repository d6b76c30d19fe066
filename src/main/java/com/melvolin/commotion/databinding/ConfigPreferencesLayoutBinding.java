/*
 * Connects the config_preferences_layout card, an autoplay CheckBox, a title and the enclosing
 * MaterialCardView, to a ConfigPrefsHandler and a ConfigViewModel. The constructor fixes the
 * views. The handler and view model are bindable fields that a subclass's setters write and the
 * getters return. ConfigActivityLayoutBinding keeps one of these as its configPreferencesLayout
 * child.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;

/**
 * Binding base for config_preferences_layout: the preferences card.
 */
public abstract class ConfigPreferencesLayoutBinding extends ViewDataBinding {
  /**
   * A CheckBox toggles its own checked state when tapped, independently of any value held in
   * mViewModel.
   */
  @NonNull
  public final CheckBox autoplayAudioSetting;

  @NonNull
  public final TextView preferencesSettingTitle;

  @NonNull
  public final MaterialCardView profileSettingsView;

  /**
   * Typed ConfigPrefsHandler, the same type that the outer ConfigActivityLayoutBinding stores as
   * mConfigPrefsHandler.
   */
  @Bindable
  protected ConfigPrefsHandler mHandler;

  @Bindable
  protected ConfigViewModel mViewModel;

  protected ConfigPreferencesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoplayAudioSetting,
      TextView preferencesSettingTitle,
      MaterialCardView profileSettingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoplayAudioSetting = autoplayAudioSetting;
    this.preferencesSettingTitle = preferencesSettingTitle;
    this.profileSettingsView = profileSettingsView;
  }

  /**
   * Abstract; until a subclass's implementation stores a handler, getHandler returns null.
   */
  public abstract void setHandler(@Nullable ConfigPrefsHandler handler);

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigPrefsHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the card detached, with no parent layout
    // parameters.
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, null, false, component);
  }

  public static ConfigPreferencesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the config_preferences_layout id to this class.
    return (ConfigPreferencesLayoutBinding)bind(component, view, R.layout.config_preferences_layout);
  }
}
