/*
 * Connects the views of R.layout.blocked_users_activity to a single BlockedUsersViewModel. The
 * empty-state text, the RecyclerView, a toolbar and another text view are passed to the
 * constructor and kept in final fields. Alone among these bindings, it has no handler variable, so
 * mViewModel is its only bindable state. A caller inflates the layout or binds an existing tree,
 * and getViewModel returns null until setViewModel has been called.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel;

/**
 * Binding base for blocked_users_activity: the blocked users list.
 */
public abstract class BlockedUsersActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView noBlockedUsersView;

  /**
   * No adapter is set on this list here; whatever fills it must be attached by code outside this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only bindable variable; it stays null until setViewModel is called.
   */
  @Bindable
  protected BlockedUsersViewModel mViewModel;

  protected BlockedUsersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noBlockedUsersView,
      RecyclerView recyclerView,
      TextView textView9,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noBlockedUsersView = noBlockedUsersView;
    this.recyclerView = recyclerView;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BlockedUsersViewModel viewModel);

  @Nullable
  public BlockedUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent installed one; the
    // call then goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockedUsersActivityBinding>inflateInternal(inflater, R.layout.blocked_users_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view is detached and carries no
    // parent layout parameters.
    return ViewDataBinding.<BlockedUsersActivityBinding>inflateInternal(inflater, R.layout.blocked_users_activity, null, false, component);
  }

  public static BlockedUsersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedUsersActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, found by the blocked_users_activity
    // layout id, to this class.
    return (BlockedUsersActivityBinding)bind(component, view, R.layout.blocked_users_activity);
  }
}
