/*
 * Abstract data binding for ad_item_layout that exposes five views as final fields plus four
 * bindable properties: a Station, an ItemHandler, an Item and a Boolean showTimestamp. Setters are
 * abstract, and getters return the stored fields, which are null until set. All inflate and bind
 * overloads pass R.layout.ad_item_layout to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.card.MaterialCardView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ItemHandler;

/**
 * Binding base for ad_item_layout: an ad row in a stream list.
 */
public abstract class AdItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adItemBody;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView promotedTextView;

  @Bindable
  protected Station mStation;

  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Item mItem;

  /**
   * A boxed Boolean, so the property can be null as well as true or false. getShowTimestamp
   * returns it unchanged, so callers that unbox it must handle null.
   */
  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * Unlike the dismissable ad binding, this one has no dismiss button, and its handler is an
   * ItemHandler.
   */
  protected AdItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adItemBody, ImageView adItemImage, TextView adItemTitle,
      MaterialCardView materialCardView, TextView promotedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemBody = adItemBody;
    this.adItemImage = adItemImage;
    this.adItemTitle = adItemTitle;
    this.materialCardView = materialCardView;
    this.promotedTextView = promotedTextView;
  }

  public abstract void setStation(@Nullable Station station);

  public abstract void setHandler(@Nullable ItemHandler handler);

  public abstract void setItem(@Nullable Item item);

  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdItemLayoutBinding>inflateInternal(inflater, R.layout.ad_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<AdItemLayoutBinding>inflateInternal(inflater, R.layout.ad_item_layout, null, false, component);
  }

  public static AdItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ad_item_layout, and the base result is cast to this
    // type.
    return (AdItemLayoutBinding)bind(component, view, R.layout.ad_item_layout);
  }
}
