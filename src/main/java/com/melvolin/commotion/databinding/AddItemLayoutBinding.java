/*
 * Abstract data binding for add_item_layout that exposes no view fields, only three bindable
 * properties: a Station, an OnAddItemHandler and a String message. Each property has an abstract
 * setter and a getter that returns the field, which is null until set. Every inflate or bind
 * overload resolves to R.layout.add_item_layout, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

/**
 * Binding base for add_item_layout: the single text row that adds an item to a list.
 */
public abstract class AddItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Station mStation;

  @Bindable
  protected OnAddItemHandler mHandler;

  /**
   * getMessage returns null until setMessage supplies a value.
   */
  @Bindable
  protected String mMessage;

  /**
   * Takes no view arguments, since this binding exposes none as fields.
   */
  protected AddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStation(@Nullable Station station);

  public abstract void setHandler(@Nullable OnAddItemHandler handler);

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public OnAddItemHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the row gets no parent layout parameters.
    return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, null, false, component);
  }

  public static AddItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated add_item_layout, and the base result is cast to
    // this type.
    return (AddItemLayoutBinding)bind(component, view, R.layout.add_item_layout);
  }
}
