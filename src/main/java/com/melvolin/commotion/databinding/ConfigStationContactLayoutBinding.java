/*
 * Declares the station-contact card binding: it holds references to the card and its five text
 * views, plus the three bindable variables station, canContactBySMS and aboutUsHandler. A subclass
 * supplies the views through the constructor and implements the setters. The static inflate and
 * bind overloads all delegate to ViewDataBinding with R.layout.config_station_contact_layout.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses fill the view fields and keep the variables in sync with the views by implementing
 * the abstract setters.
 */
public abstract class ConfigStationContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView stationInfo;

  @NonNull
  public final TextView stationInfoSetting;

  @NonNull
  public final TextView stationInfoTitle;

  @NonNull
  public final TextView stationPrivacyPolicy;

  @NonNull
  public final TextView stationTos;

  @NonNull
  public final TextView stationWebsite;

  /**
   * Written only by the subclass setters; each getter simply returns the last value set, which may
   * be null.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected Boolean mCanContactBySMS;

  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ConfigStationContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView stationInfo, TextView stationInfoSetting,
      TextView stationInfoTitle, TextView stationPrivacyPolicy, TextView stationTos,
      TextView stationWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationInfo = stationInfo;
    this.stationInfoSetting = stationInfoSetting;
    this.stationInfoTitle = stationInfoTitle;
    this.stationPrivacyPolicy = stationPrivacyPolicy;
    this.stationTos = stationTos;
    this.stationWebsite = stationWebsite;
  }

  /**
   * Implementations store the station and schedule a rebind so the tint is reapplied.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * A null value is later unboxed as false by the implementation, hiding the SMS views.
   */
  public abstract void setCanContactBySMS(@Nullable Boolean canContactBySMS);

  @Nullable
  public Boolean getCanContactBySMS() {
    return mCanContactBySMS;
  }

  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot behaves as it does for
   * LayoutInflater.
   */
  @NonNull
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding class registered for it.
    return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, null, false, component);
  }

  /**
   * Binds an existing view already inflated from config_station_contact_layout; the cast fails for
   * a view from any other layout.
   */
  public static ConfigStationContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigStationContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigStationContactLayoutBinding)bind(component, view, R.layout.config_station_contact_layout);
  }
}
