/*
 * Binds notifications_activity, giving typed handles to an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, and to notificationsRecyclerView, along with a
 * NotificationViewModel variable. The inflate factories create the layout and the bind factories
 * wrap an existing view. Each one reaches ViewDataBinding with this layout's id, and those without
 * a component use DataBindingUtil's default.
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
import com.melvolin.commotion.ui.notifications.NotificationViewModel;

/**
 * Binding base for notifications_activity: the station notifications list.
 */
public abstract class NotificationsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Exposed bare: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Null until stored; setViewModel is abstract, so writing this field belongs to the subclass.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Keeps the four views once the superclass has the component, root and field count.
   */
  protected NotificationsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      RecyclerView notificationsRecyclerView,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds notifications_activity under root; attachToRoot decides whether the new view is added
    // to root or only sized by it.
    return ViewDataBinding.<NotificationsActivityBinding>inflateInternal(inflater, R.layout.notifications_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsActivityBinding>inflateInternal(inflater, R.layout.notifications_activity, null, false, component);
  }

  public static NotificationsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component, view, id) selects ViewDataBinding's static bind, and the cast
    // narrows its result.
    return (NotificationsActivityBinding)bind(component, view, R.layout.notifications_activity);
  }
}
