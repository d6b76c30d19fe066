/*
 * Binds message_activity: a toolbar in an app bar, a nested scroll view, the messageHistory
 * RecyclerView, a responses label, a container for the chat bar fragment, and an included shout
 * item exposed as its own ShoutItemLayoutBinding. Two variables, an ItemHandler and a
 * MessageViewModel, are held in protected fields with abstract setters, so the concrete subclass
 * decides how they reach the views. Instances come from the static inflate and bind factories,
 * which all finish in ViewDataBinding with this layout's id.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.shared.ItemHandler;

/**
 * Binding base for message_activity: one message, its replies and the chat bar.
 */
public abstract class MessageActivityBinding extends ViewDataBinding {
  /**
   * A FragmentContainerView; the binding keeps only the reference and places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView chatBarFragment;

  @NonNull
  public final Toolbar messageActivityToolbar;

  @NonNull
  public final AppBarLayout messageActivityToolbarLayout;

  /**
   * messageHistory and messageScrollView are separate views; this class adds no adapter or
   * scrolling behaviour to either.
   */
  @NonNull
  public final RecyclerView messageHistory;

  @NonNull
  public final NestedScrollView messageScrollView;

  /**
   * The included layout is a nested binding rather than a View, so its own views and variables are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final ShoutItemLayoutBinding originalMessage;

  @NonNull
  public final TextView responsesTextView;

  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Seven views, including the nested binding, are stored after superclass setup.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chatBarFragment,
      Toolbar messageActivityToolbar,
      AppBarLayout messageActivityToolbarLayout,
      RecyclerView messageHistory,
      NestedScrollView messageScrollView,
      ShoutItemLayoutBinding originalMessage,
      TextView responsesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBarFragment = chatBarFragment;
    this.messageActivityToolbar = messageActivityToolbar;
    this.messageActivityToolbarLayout = messageActivityToolbarLayout;
    this.messageHistory = messageHistory;
    this.messageScrollView = messageScrollView;
    this.originalMessage = originalMessage;
    this.responsesTextView = responsesTextView;
  }

  public abstract void setHandler(@Nullable ItemHandler handler);

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, component);
  }

  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the inherited static bind, which the argument order selects, then casts the
    // result.
    return (MessageActivityBinding)bind(component, view, R.layout.message_activity);
  }
}
