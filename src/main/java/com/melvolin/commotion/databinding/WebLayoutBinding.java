/*
 * Holds the web_layout views (a ConstraintLayout root, a ContentLoadingProgressBar and a
 * CommotionWebView) together with a Station variable that is set through an abstract setter.
 * Instances come either from inflate, which inflates R.layout.web_layout through ViewDataBinding,
 * or from bind on a view already inflated from that layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionWebView;

/**
 * Binding base for web_layout: the root layout, the progress bar and the web view, plus the
 * station variable.
 */
public abstract class WebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CommotionWebView webView;

  /**
   * getStation returns this field unchanged; only a subclass's setStation can give it a value,
   * because this class never assigns it.
   */
  @Bindable
  protected Station mStation;

  /**
   * The three view references are final and are set once, right after the superclass constructor.
   */
  protected WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentLayout, ContentLoadingProgressBar progressBar, CommotionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the layout is
    // added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebLayoutBinding>inflateInternal(inflater, R.layout.web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated layout has no parent and is not attached, so the caller must add the root view
    // to its own hierarchy.
    return ViewDataBinding.<WebLayoutBinding>inflateInternal(inflater, R.layout.web_layout, null, false, component);
  }

  public static WebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result to this type for a view inflated from web_layout.
    return (WebLayoutBinding)bind(component, view, R.layout.web_layout);
  }
}
