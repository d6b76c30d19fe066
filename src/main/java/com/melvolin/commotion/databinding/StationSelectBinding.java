/*
 * Exposes the station_select layout's RecyclerView and stores a StationSelectViewModel variable,
 * which is set through an abstract setter and read back by getViewModel. The inflate overloads
 * inflate R.layout.station_select, optionally into a parent, and the bind overloads wrap an
 * already inflated tree. All of them fall back to DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;

/**
 * Binding base for station_select: the list of stations, plus the viewModel variable.
 */
public abstract class StationSelectBinding extends ViewDataBinding {
  /**
   * The binding only holds the list view. No adapter or layout manager is set here, so the caller
   * must attach them before any rows can appear.
   */
  @NonNull
  public final RecyclerView stationRecyclerView;

  @Bindable
  protected StationSelectViewModel mViewModel;

  /**
   * The subclass hands over the single view after finding it by id rather than by a binding tag.
   */
  protected StationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView stationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationRecyclerView = stationRecyclerView;
  }

  public abstract void setViewModel(@Nullable StationSelectViewModel viewModel);

  @Nullable
  public StationSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, null, false, component);
  }

  public static StationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with an int layout id, not to this overload.
    return (StationSelectBinding)bind(component, view, R.layout.station_select);
  }
}
