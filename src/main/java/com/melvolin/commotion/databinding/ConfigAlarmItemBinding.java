/*
 * Connects one config_alarm_item row, an alarm text and a remove icon, to three variables: a
 * Station, an Alarm and a ConfigActivity.Handler. The two views are fixed at construction. The
 * variables are bindable fields that a subclass's setters write and the getters return unchanged.
 * The row can be inflated afresh or bound to an existing view of the same layout.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.ConfigActivity;

/**
 * Binding base for config_alarm_item: one alarm row with a remove button.
 */
public abstract class ConfigAlarmItemBinding extends ViewDataBinding {
  /**
   * The remove control is an ImageView rather than a button, so it only reacts to taps once a
   * click listener is set on it.
   */
  @NonNull
  public final ImageView profileAlarmItemRemove;

  @NonNull
  public final TextView profileAlarmItemText;

  /**
   * Same Station type as the variable in ConfigAlarmLayoutBinding; each binding holds its own
   * reference in its own field.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  @Bindable
  protected Alarm mAlarm;

  protected ConfigAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileAlarmItemRemove,
      TextView profileAlarmItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAlarmItemRemove = profileAlarmItemRemove;
    this.profileAlarmItemText = profileAlarmItemText;
  }

  /**
   * The three setters are independent; a variable that is never set leaves its getter returning
   * null.
   */
  public abstract void setStation(@Nullable Station station);

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  public abstract void setAlarm(@Nullable Alarm alarm);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @Nullable
  public Alarm getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, null, false, component);
  }

  public static ConfigAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the config_alarm_item id and casts the result down to this class.
    return (ConfigAlarmItemBinding)bind(component, view, R.layout.config_alarm_item);
  }
}
