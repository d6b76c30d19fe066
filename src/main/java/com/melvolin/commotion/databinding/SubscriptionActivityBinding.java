/*
 * Holds the views and variables of the subscription_activity layout: a collapsing toolbar, an app
 * bar, a recycler view and a toolbar as final references, plus slots for a RetryHandler and a
 * SubscriptionViewModel. The static inflate and bind methods create an instance from
 * R.layout.subscription_activity through ViewDataBinding. Callers then supply the variables
 * through the abstract setters, which a subclass implements.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;

/**
 * Binding base for subscription_activity: the notification topics list.
 */
public abstract class SubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final AppBarLayout subAppBarLayout;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getHandler reads this field, but nothing in this class assigns it, so its value comes only
   * from a subclass's setHandler.
   */
  @Bindable
  protected RetryHandler mHandler;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * The four view references are final and are set once here, after the superclass constructor has
   * received the binding component, the root view and _localFieldCount unchanged.
   */
  protected SubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout stationToolbarLayout,
      AppBarLayout subAppBarLayout,
      RecyclerView subRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationToolbarLayout = stationToolbarLayout;
    this.subAppBarLayout = subAppBarLayout;
    this.subRecyclerView = subRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload behaves like the deprecated
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a view hierarchy itself.
    return ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, null, false, component);
  }

  public static SubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from subscription_activity and casts the superclass bind
    // result to this type.
    return (SubscriptionActivityBinding)bind(component, view, R.layout.subscription_activity);
  }
}
