/*
 * Connects the views of R.layout.audio_control_layout to an AudioControlHandler and an
 * AudioControlViewModel. The constructor fixes each view in a final field. The handler and view
 * model sit in protected bindable fields, which a concrete subclass writes through the abstract
 * setters and the getters read back. An instance comes from an inflate overload, which builds a
 * new view tree, or from bind, which attaches to a tree already inflated from that layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.audio.AudioControlHandler;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;

/**
 * Binding base for audio_control_layout: the play button, the now playing text and the playlist
 * button.
 */
public abstract class AudioControlLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null, so the constructor fixes the reference and it needs no null check while
   * the binding exists.
   */
  @NonNull
  public final TextView audioControlNowPlayingText;

  @NonNull
  public final ImageButton audioControlPlayButton;

  @NonNull
  public final LinearLayout nowPlayingTextLayout;

  @NonNull
  public final ImageButton playlistButton;

  @NonNull
  public final View view2;

  /**
   * Java leaves this null until setHandler runs, so getHandler on a fresh binding returns null.
   */
  @Bindable
  protected AudioControlHandler mHandler;

  @Bindable
  protected AudioControlViewModel mViewModel;

  protected AudioControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioControlNowPlayingText, ImageButton audioControlPlayButton, LinearLayout nowPlayingTextLayout, ImageButton playlistButton, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioControlNowPlayingText = audioControlNowPlayingText;
    this.audioControlPlayButton = audioControlPlayButton;
    this.nowPlayingTextLayout = nowPlayingTextLayout;
    this.playlistButton = playlistButton;
    this.view2 = view2;
  }

  /**
   * Abstract, so a concrete subclass decides how a new handler reaches the views; getHandler only
   * returns what that setter stored.
   */
  public abstract void setHandler(@Nullable AudioControlHandler handler);

  @Nullable
  public AudioControlHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable AudioControlViewModel viewModel);

  @Nullable
  public AudioControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned view has no parent, so the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, null, false, component);
  }

  public static AudioControlLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioControlLayoutBinding)bind(component, view, R.layout.audio_control_layout);
  }
}
