/*
 * Binds loading_resource, exposing the errorText and textView2 text views and the retryButton, and
 * carrying three variables: a RetryHandler, a ResourceStatus and a message string. Each variable
 * has a protected field read by its getter and an abstract setter, so how status and message reach
 * the views is decided by the concrete subclass. Static inflate and bind factories produce the
 * instances, all through ViewDataBinding with this layout's id.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.shared.RetryHandler;

/**
 * Binding base for loading_resource: the status text, error message and retry button of a load.
 */
public abstract class LoadingResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView textView2;

  /**
   * All three variables start null; the getters return them unchanged, so callers must handle null
   * until the setters have run.
   */
  @Bindable
  protected RetryHandler mHandler;

  @Bindable
  protected ResourceStatus mStatus;

  @Bindable
  protected String mMessage;

  /**
   * Stores the three views once the superclass has the component, root and field count.
   */
  protected LoadingResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, MaterialButton retryButton, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.textView2 = textView2;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  /**
   * The setters are independent; nothing in this class requires status and message to be set
   * together or in a given order.
   */
  public abstract void setStatus(@Nullable ResourceStatus status);

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public ResourceStatus getStatus() {
    return mStatus;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller places the returned root.
    return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, null, false, component);
  }

  public static LoadingResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, id) order reaches ViewDataBinding's static bind, and the result is
    // cast here.
    return (LoadingResourceBinding)bind(component, view, R.layout.loading_resource);
  }
}
