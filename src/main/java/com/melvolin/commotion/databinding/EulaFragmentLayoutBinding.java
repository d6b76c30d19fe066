/*
 * Gives typed access to the views and the viewModel variable of eula_fragment_layout, and creates
 * instances either by inflating that layout or by wrapping a view already inflated from it. Every
 * public factory ends in one of two ViewDataBinding calls, inflateInternal or bind. The class is
 * abstract, so each instance returned is a concrete subclass that supplies setViewModel.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.eula.EulaViewModel;

/**
 * Binding base for eula_fragment_layout: the accept button, the confirmation checkbox and the
 * scroll view around the EULA text, plus the viewModel variable.
 */
public abstract class EulaFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor stores each view once, so callers read it directly instead
   * of searching the view tree.
   */
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialCheckBox confirmationCheckbox;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Read by getViewModel and null until assigned; assigning it is left to subclasses because
   * setViewModel is abstract here.
   */
  @Bindable
  protected EulaViewModel mViewModel;

  /**
   * ViewDataBinding must receive the component, root and local field count before the three views
   * are stored.
   */
  protected EulaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialCheckBox confirmationCheckbox, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.confirmationCheckbox = confirmationCheckbox;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable EulaViewModel viewModel);

  @Nullable
  public EulaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EulaFragmentLayoutBinding>inflateInternal(inflater, R.layout.eula_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated detached, with no parent layout
    // parameters.
    return ViewDataBinding.<EulaFragmentLayoutBinding>inflateInternal(inflater, R.layout.eula_fragment_layout, null, false, component);
  }

  public static EulaFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EulaFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component, view, id) picks the static bind inherited from
    // ViewDataBinding, not an overload of this class.
    return (EulaFragmentLayoutBinding)bind(component, view, R.layout.eula_fragment_layout);
  }
}
