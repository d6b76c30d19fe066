/*
 * Connects the config_alarm_layout section, a RecyclerView of alarms and a heading text, to a
 * Station, a ConfigActivity.Handler and a hasAlarms flag. The views are fixed at construction. The
 * three variables are bindable fields written by a subclass's setters and read by the getters.
 * ConfigActivityLayoutBinding holds an instance of this class as a child binding.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.ConfigActivity;

/**
 * Binding base for config_alarm_layout: the alarms card.
 */
public abstract class ConfigAlarmLayoutBinding extends ViewDataBinding {
  /**
   * No adapter is set on this list here; filling it is left to the code that owns the binding.
   */
  @NonNull
  public final RecyclerView profileAlarmRecyclerView;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected Station mStation;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  /**
   * A boxed Boolean, so it has three states: true, false and null, which is its value before
   * setHasAlarms is called. Code that unboxes getHasAlarms() into a boolean throws
   * NullPointerException in the null case.
   */
  @Bindable
  protected Boolean mHasAlarms;

  protected ConfigAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView profileAlarmRecyclerView,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAlarmRecyclerView = profileAlarmRecyclerView;
    this.textView3 = textView3;
  }

  public abstract void setStation(@Nullable Station station);

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  public abstract void setHasAlarms(@Nullable Boolean hasAlarms);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @Nullable
  public Boolean getHasAlarms() {
    return mHasAlarms;
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view detached for the caller to place.
    return ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, null, false, component);
  }

  public static ConfigAlarmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the config_alarm_layout id to this class.
    return (ConfigAlarmLayoutBinding)bind(component, view, R.layout.config_alarm_layout);
  }
}
