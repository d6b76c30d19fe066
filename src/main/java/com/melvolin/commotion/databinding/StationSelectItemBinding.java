/*
 * Exposes the three views of a station_select_item row, an ImageView and two TextViews. It also
 * stores two variables, the Station shown and the StationSelectHandler, which a subclass sets and
 * the getters return. Rows are made through the inflate overloads with
 * R.layout.station_select_item, or by bind on an existing tree. Each uses the default component
 * unless one is supplied.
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
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.stationselect.StationSelectHandler;

/**
 * Binding base for station_select_item: the station icon, title and tagline views, plus the
 * station and handler variables.
 */
public abstract class StationSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  /**
   * Both are null until their setters run; the getters return the stored references directly.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected StationSelectHandler mHandler;

  /**
   * Views arrive in alphabetical field order. textView and textView5 are both TextViews, so
   * passing them swapped compiles but fills each field with the other view.
   */
  protected StationSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView5 = textView5;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setHandler(@Nullable StationSelectHandler handler);

  @Nullable
  public StationSelectHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is a RecyclerView, attachToRoot must be false, because the RecyclerView adds rows
    // itself. Root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, null, false, component);
  }

  public static StationSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) because the third argument is
    // an int.
    return (StationSelectItemBinding)bind(component, view, R.layout.station_select_item);
  }
}
