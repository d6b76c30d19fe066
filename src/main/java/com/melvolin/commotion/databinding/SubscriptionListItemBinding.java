/*
 * Holds the three views of subscription_list_item (a check box, a title text view and a
 * description text view) together with slots for a Station, a Subscription and a
 * SubscriptionActivity.Handler. Instances come from the static inflate overloads, or from bind on
 * an existing view, and all of them use R.layout.subscription_list_item. A row is then filled by
 * calling the three abstract setters, which a subclass implements.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

/**
 * Binding base for subscription_list_item: one notification topic with its check box.
 */
public abstract class SubscriptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The three variables have getters here but no assignments, so each getter returns what the
   * matching subclass setter stored, or null if none did.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected Subscription mSubscription;

  @Bindable
  protected SubscriptionActivity.Handler mHandler;

  /**
   * Assigns the views after super because Java requires the superclass constructor to run first;
   * the fields are final, so a binding keeps the same views for its whole lifetime.
   */
  protected SubscriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      TextView descriptionTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setStation(@Nullable Station station);

  public abstract void setSubscription(@Nullable Subscription subscription);

  public abstract void setHandler(@Nullable SubscriptionActivity.Handler handler);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @Nullable
  public SubscriptionActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the row's layout params resolve against that
    // parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent is used to resolve the root's layout params, and the view is
    // returned unattached.
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, R.layout.subscription_list_item, null, false, component);
  }

  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the superclass result to this binding type for a view inflated from
    // subscription_list_item.
    return (SubscriptionListItemBinding)bind(component, view, R.layout.subscription_list_item);
  }
}
