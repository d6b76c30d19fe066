/*
 * Abstract data binding for activity_fragment_layout that exposes four of its views as final
 * fields and holds an ActivityStreamViewModel. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel returns
 * whatever mViewModel holds, which is null until it is set.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;

/**
 * Binding base for activity_fragment_layout: the activity stream list, its refresh layout and
 * the chat bar container.
 */
public abstract class ActivityFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityFragmentLayout;

  @NonNull
  public final RecyclerView activityStreamView;

  @NonNull
  public final FragmentContainerView chatBarFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ActivityStreamViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityFragmentLayout, RecyclerView activityStreamView, FragmentContainerView chatBarFragment, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFragmentLayout = activityFragmentLayout;
    this.activityStreamView = activityStreamView;
    this.chatBarFragment = chatBarFragment;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ActivityStreamViewModel viewModel);

  @Nullable
  public ActivityStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, null, false, component);
  }

  public static ActivityFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_fragment_layout, and the base result is
    // cast to this type.
    return (ActivityFragmentLayoutBinding)bind(component, view, R.layout.activity_fragment_layout);
  }
}
