/*
 * Gives typed access to the three buttons of the rate_dialog layout, and offers two ways to get a
 * binding: inflate the layout fresh, or wrap a view tree already inflated from it. Each inflate
 * and bind overload calls ViewDataBinding's inflateInternal or bind with R.layout.rate_dialog.
 * When no component is given, DataBindingUtil's default component is used. The concrete subclass
 * maps the views and runs the bindings.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

/**
 * Binding base for rate_dialog: the rate, later and never buttons under a message.
 */
public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button neverButton;

  @NonNull
  public final Button rateButton;

  /**
   * The button fields are final and assigned only here, so a subclass must pass the buttons it
   * found when it is built. The local field count goes straight to ViewDataBinding.
   */
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button laterButton, Button neverButton, Button rateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laterButton = laterButton;
    this.neverButton = neverButton;
    this.rateButton = rateButton;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is not attached, and the root's layout_ attributes have no parent
    // from which to make layout params.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(Object, View, int), not this method again, because
    // the third argument is an int layout id.
    return (RateDialogBinding)bind(component, view, R.layout.rate_dialog);
  }
}
