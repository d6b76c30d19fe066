/*
 * Binds image_activity_layout, giving typed access to its closeButton and imageView and holding
 * the imageUrl string variable. The static inflate and bind factories all reach ViewDataBinding
 * with this layout's id. The overloads that omit a component use DataBindingUtil's default one.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

/**
 * Binding base for image_activity_layout: a full screen image and a close button.
 */
public abstract class ImageActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The variable is a plain nullable String rather than a model object; getImageUrl returns it as
   * stored, and writing it is left to the subclass's setImageUrl.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Registers the component, root and local field count with ViewDataBinding, then keeps both
   * views.
   */
  protected ImageActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true; root may be null when no parent
    // should supply layout parameters.
    return ViewDataBinding.<ImageActivityLayoutBinding>inflateInternal(inflater, R.layout.image_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageActivityLayoutBinding>inflateInternal(inflater, R.layout.image_activity_layout, null, false, component);
  }

  public static ImageActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the inherited static bind by its (component, view, id) argument order and casts the
    // result.
    return (ImageActivityLayoutBinding)bind(component, view, R.layout.image_activity_layout);
  }
}
