/*
 * Holds typed references to the tabLayout strip, the viewPager, the guideline2 guide and the
 * noFeaturedItemsView container of featured_content_layout, plus the viewModel variable. A caller
 * gets an instance from inflate, which builds the layout, or from bind, which attaches to an
 * already inflated view. Every path ends in ViewDataBinding with this layout's id. Setting the
 * model is abstract, so the concrete subclass decides how it reaches the views.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;

/**
 * Binding base for featured_content_layout: one tab and page per featured item, and the view
 * shown when there are none.
 */
public abstract class FeaturedContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout noFeaturedItemsView;

  /**
   * tabLayout and viewPager are separate handles; nothing in this class links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until a value is stored; getViewModel returns it without any check.
   */
  @Bindable
  protected FeaturedContentViewModel mViewModel;

  /**
   * Superclass setup comes first, then each of the four views is kept.
   */
  protected FeaturedContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, LinearLayout noFeaturedItemsView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.noFeaturedItemsView = noFeaturedItemsView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FeaturedContentViewModel viewModel);

  @Nullable
  public FeaturedContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, null, false, component);
  }

  public static FeaturedContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result of the inherited bind to this type.
    return (FeaturedContentLayoutBinding)bind(component, view, R.layout.featured_content_layout);
  }
}
