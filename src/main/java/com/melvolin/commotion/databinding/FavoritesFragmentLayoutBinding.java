/*
 * Exposes the favoritesRecyclerView list, its guideline and noFavoritesView from
 * favorites_fragment_layout, together with the viewModel variable. Instances come only from the
 * static factories: the inflate overloads build the layout from scratch and the bind overloads
 * wrap an existing view. The overloads without a component pass DataBindingUtil's default one.
 * Because the class is abstract, setViewModel lives in the subclass that is returned.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;

/**
 * Binding base for favorites_fragment_layout: the favorites list and its empty-state views.
 */
public abstract class FavoritesFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView noFavoritesView;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns whatever was last
   * stored there, or null.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * The three view arguments are kept as they are in final fields, after the superclass is set up.
   */
  protected FavoritesFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoritesRecyclerView, Guideline guideline, TextView noFavoritesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.guideline = guideline;
    this.noFavoritesView = noFavoritesView;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates favorites_fragment_layout under root, attaching it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, null, false, component);
  }

  public static FavoritesFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from favorites_fragment_layout; the inherited bind returns a
    // ViewDataBinding, which is why the cast is needed.
    return (FavoritesFragmentLayoutBinding)bind(component, view, R.layout.favorites_fragment_layout);
  }
}
