/*
 * Holds the profile screen's views that have ids and three bindable variables: a click handler, a
 * station and a user identifier. Each variable has a getter here and an abstract setter that the
 * subclass implements. The static inflate overloads all reach inflateInternal with
 * R.layout.profile_activity, and bind wraps a view already inflated from it. Either way, callers
 * get the concrete binding without naming it.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.profile.ProfileActivity;

/**
 * Binding base for profile_activity: the user identifier, connected accounts and links to history and blocked users.
 */
public abstract class ProfileActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and never reassigned
   * afterwards.
   */
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields are written only by the subclass setters, which also notify under the matching BR
   * id. The getters return the last value set, or null before any set.
   */
  @Bindable
  protected ProfileActivity.Handler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected String mUserIdentifier;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because none of its
   * variables is observed.
   */
  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRecyclerView,
      AppBarLayout appBarLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * The setters store the value and mark it dirty; the views change only in the next binding pass.
   */
  public abstract void setHandler(@Nullable ProfileActivity.Handler handler);

  public abstract void setStation(@Nullable Station station);

  public abstract void setUserIdentifier(@Nullable String userIdentifier);

  @Nullable
  public ProfileActivity.Handler getHandler() {
    return mHandler;
  }

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public String getUserIdentifier() {
    return mUserIdentifier;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; every inflate overload ends here or in the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view.
   */
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  /**
   * Wraps an existing view from profile_activity rather than inflating a new one.
   */
  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
