/*
 * Typed binding for launch_activity, holding the launchFragmentHolder and webFragmentPrep
 * FrameLayouts plus two variables, a RetryHandler and a LaunchViewModel. The factories either
 * inflate the layout or bind an existing view, and those without a component argument supply
 * DataBindingUtil's default. Both setters are abstract here, so storing values into mHandler and
 * mViewModel is left to the concrete subclass.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.shared.RetryHandler;

/**
 * Binding base for launch_activity. Holds the two fragment holders and the handler and viewModel
 * variables; the loading_resource include is kept by the Impl.
 */
public abstract class LaunchActivityBinding extends ViewDataBinding {
  /**
   * Two FrameLayouts exposed as holders; this class only keeps the references and puts nothing
   * inside them.
   */
  @NonNull
  public final FrameLayout launchFragmentHolder;

  @NonNull
  public final FrameLayout webFragmentPrep;

  /**
   * RetryHandler is the same handler type that LoadingResourceBinding declares, so one handler
   * object can be given to both bindings.
   */
  @Bindable
  protected RetryHandler mHandler;

  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * The two holders are stored after ViewDataBinding receives the component, root and field count.
   */
  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout launchFragmentHolder, FrameLayout webFragmentPrep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchFragmentHolder = launchFragmentHolder;
    this.webFragmentPrep = webFragmentPrep;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: no parent, no attachment and no parent layout parameters.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, component);
  }

  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited (component, view, id) bind and narrows its result.
    return (LaunchActivityBinding)bind(component, view, R.layout.launch_activity);
  }
}
