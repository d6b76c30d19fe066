/*
 * Connects the views of R.layout.audio_recorder_layout to an AudioRecorderFragment.Handler and an
 * AudioRecorderViewModel. The constructor captures the record, preview, save and cancel buttons
 * and the title label in final fields. The handler and view model are held in protected bindable
 * fields, which a subclass's setter implementations write and the getters return unchanged.
 * Instances come from the inflate factories, which build a new tree, or from bind, which wraps an
 * existing one.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel;

/**
 * Binding base for audio_recorder_layout: record, preview, save and cancel buttons under a title.
 */
public abstract class AudioRecorderLayoutBinding extends ViewDataBinding {
  /**
   * Unlike the other three buttons, this one is an AppCompatImageButton, so it displays an image
   * and has no setText.
   */
  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabelView;

  @Bindable
  protected AudioRecorderFragment.Handler mHandler;

  @Bindable
  protected AudioRecorderViewModel mViewModel;

  protected AudioRecorderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton cancelButton, Button previewButton, Button recordButton, Button saveButton, TextView titleLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.previewButton = previewButton;
    this.recordButton = recordButton;
    this.saveButton = saveButton;
    this.titleLabelView = titleLabelView;
  }

  /**
   * Abstract; a subclass stores the value in mHandler, and getHandler returns null until this has
   * been called with a non-null handler.
   */
  public abstract void setHandler(@Nullable AudioRecorderFragment.Handler handler);

  @Nullable
  public AudioRecorderFragment.Handler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable AudioRecorderViewModel viewModel);

  @Nullable
  public AudioRecorderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null unless the app installed one,
    // then defers to the deprecated overload that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioRecorderLayoutBinding>inflateInternal(inflater, R.layout.audio_recorder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no parent's layout parameters and is left detached
    // for the caller to place.
    return ViewDataBinding.<AudioRecorderLayoutBinding>inflateInternal(inflater, R.layout.audio_recorder_layout, null, false, component);
  }

  public static AudioRecorderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRecorderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioRecorderLayoutBinding)bind(component, view, R.layout.audio_recorder_layout);
  }
}
