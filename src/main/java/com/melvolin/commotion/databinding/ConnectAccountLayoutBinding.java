/*
 * Declares the typed handle for connect_account_layout: three view references, one bindable
 * view-model slot, and static factories that either inflate the layout resource or attach to a
 * view that is already inflated. Both inflate paths go through ViewDataBinding.inflateInternal
 * with the layout id, and the bind path goes through ViewDataBinding.bind, so the data binding
 * library picks the concrete subclass that fills the fields. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel;

/**
 * The view fields are final and set once by the subclass constructor, and subclasses must supply
 * setViewModel.
 */
public abstract class ConnectAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout facebookButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView4;

  /**
   * Holds whatever setViewModel last stored, possibly null, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ConnectAccountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * it along with the views it resolved from the layout.
   */
  protected ConnectAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout facebookButton, ImageView imageView4, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.imageView4 = imageView4;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable ConnectAccountViewModel viewModel);

  @Nullable
  public ConnectAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectAccountLayoutBinding>inflateInternal(inflater, R.layout.connect_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ConnectAccountLayoutBinding>inflateInternal(inflater, R.layout.connect_account_layout, null, false, component);
  }

  public static ConnectAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from connect_account_layout and casts the binding the library
    // returns for it.
    return (ConnectAccountLayoutBinding)bind(component, view, R.layout.connect_account_layout);
  }
}
