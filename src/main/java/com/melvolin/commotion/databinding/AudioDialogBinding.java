/*
 * Connects the views of R.layout.audio_dialog to an AudioClipDialogFragment.Handler and an
 * AudioClipViewModel. Eight views arrive through the constructor and stay fixed in final fields.
 * The handler and view model are bindable variables that only the abstract setters change, so a
 * subclass must write mHandler and mViewModel for the getters to see them. The static factories
 * either inflate a fresh tree from the layout or bind to an existing one, and every overload ends
 * in one of two ViewDataBinding calls keyed by the same layout id.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;

/**
 * Binding base for audio_dialog: the clip's image, caption and detail, a progress bar and the
 * restart and cancel buttons.
 */
public abstract class AudioDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A ContentLoadingProgressBar rather than a plain ProgressBar: its show and hide calls apply a
   * minimum delay and a minimum display time, so its visibility may lag a call briefly.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton restartButton;

  @NonNull
  public final TextView textView11;

  /**
   * Null until setHandler is called; getHandler does no lookup of its own and only returns this
   * field.
   */
  @Bindable
  protected AudioClipDialogFragment.Handler mHandler;

  @Bindable
  protected AudioClipViewModel mViewModel;

  protected AudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView caption, TextView detail, ImageView imageView, LinearLayout linearLayout, ContentLoadingProgressBar progressBar, MaterialButton restartButton, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.caption = caption;
    this.detail = detail;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.restartButton = restartButton;
    this.textView11 = textView11;
  }

  public abstract void setHandler(@Nullable AudioClipDialogFragment.Handler handler);

  @Nullable
  public AudioClipDialogFragment.Handler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable AudioClipViewModel viewModel);

  @Nullable
  public AudioClipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, null, false, component);
  }

  public static AudioDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and narrows the general ViewDataBinding result to this
    // class with a cast.
    return (AudioDialogBinding)bind(component, view, R.layout.audio_dialog);
  }
}
