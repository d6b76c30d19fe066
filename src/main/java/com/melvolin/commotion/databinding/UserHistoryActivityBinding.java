/*
 * Holds the views of user_history_activity (an app bar, a recycler view and a toolbar) with one
 * UserHistoryViewModel variable. The static inflate and bind methods build the binding from
 * R.layout.user_history_activity through ViewDataBinding. setViewModel is left abstract for a
 * subclass and is the only way this class offers to supply the view model.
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
import com.melvolin.commotion.ui.history.UserHistoryViewModel;

/**
 * Binding base for user_history_activity: the list of messages a user posted.
 */
public abstract class UserHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout userHistoryAppbarLayout;

  @NonNull
  public final RecyclerView userHistoryRecyclerView;

  @NonNull
  public final Toolbar userHistoryToolbar;

  /**
   * getViewModel returns this field as is; since no code here writes it, the result reflects only
   * what a subclass's setViewModel stored.
   */
  @Bindable
  protected UserHistoryViewModel mViewModel;

  /**
   * Stores each view once, after the superclass constructor has taken the component, the root view
   * and _localFieldCount.
   */
  protected UserHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout userHistoryAppbarLayout,
      RecyclerView userHistoryRecyclerView,
      Toolbar userHistoryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHistoryAppbarLayout = userHistoryAppbarLayout;
    this.userHistoryRecyclerView = userHistoryRecyclerView;
    this.userHistoryToolbar = userHistoryToolbar;
  }

  public abstract void setViewModel(@Nullable UserHistoryViewModel viewModel);

  @Nullable
  public UserHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
    // component, so the layout id appears only in the deprecated methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserHistoryActivityBinding>inflateInternal(inflater, R.layout.user_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must place the root view itself, for
    // example as an activity's content view.
    return ViewDataBinding.<UserHistoryActivityBinding>inflateInternal(inflater, R.layout.user_history_activity, null, false, component);
  }

  public static UserHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from user_history_activity and casts the result of the superclass
    // bind.
    return (UserHistoryActivityBinding)bind(component, view, R.layout.user_history_activity);
  }
}
