/*
 * Connects the views of R.layout.chat_bar_layout to a ChatBarHandler and a ChatBarViewModel. Ten
 * views, from the text input pair to the attachment container, reach the constructor in one
 * argument list, and each is kept in a final field of the same name. The handler and view model
 * are bindable variables that a subclass writes and the getters return. The static factories
 * inflate the layout or bind to an existing tree, both through the same layout id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.chat.ChatBarHandler;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;

/**
 * Binding base for chat_bar_layout: the message field, send and attachment buttons and the
 * attachment preview.
 */
public abstract class ChatBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout chatbarAttachmentLayout;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * Null until setHandler runs; getHandler does nothing beyond returning this field.
   */
  @Bindable
  protected ChatBarHandler mHandler;

  @Bindable
  protected ChatBarViewModel mViewModel;

  protected ChatBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAttachmentButton, ImageView button, ConstraintLayout chatbarAttachmentLayout, ImageView imageButton2, ImageView imageView3, TextInputEditText textInputEdit, TextInputLayout textInputLayout, TextView textView8, View view, View view4) {
    // Each field takes the argument in the same position, so a subclass must pass views in exactly
    // this order; swapping two of the same-typed ImageView or View arguments would still compile
    // but would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.button = button;
    this.chatbarAttachmentLayout = chatbarAttachmentLayout;
    this.imageButton2 = imageButton2;
    this.imageView3 = imageView3;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.view = view;
    this.view4 = view4;
  }

  public abstract void setHandler(@Nullable ChatBarHandler handler);

  @Nullable
  public ChatBarHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ChatBarViewModel viewModel);

  @Nullable
  public ChatBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view detached, so the caller must add
    // getRoot() to its container.
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, null, false, component);
  }

  public static ChatBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the chat_bar_layout id and casts the general ViewDataBinding result
    // down to this class.
    return (ChatBarLayoutBinding)bind(component, view, R.layout.chat_bar_layout);
  }
}
