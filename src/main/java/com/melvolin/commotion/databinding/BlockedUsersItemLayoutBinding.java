/*
 * Connects one blocked_users_item_layout view, with a name, a timestamp and an unblock button, to
 * a BlockedUser and a BlockedUsersActivity.BlockedUsersItemHandler. The three views are fixed at
 * construction. The user and handler are bindable variables, set through abstract setters that a
 * subclass implements and read back by plain getters. Instances come from inflating the layout or
 * from binding a view already inflated from it.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;

/**
 * Binding base for blocked_users_item_layout: one blocked user with an unblock button.
 */
public abstract class BlockedUsersItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockedUserName;

  @NonNull
  public final TextView blockedUserTimestamp;

  @NonNull
  public final ImageButton unblockUserButton;

  @Bindable
  protected BlockedUsersActivity.BlockedUsersItemHandler mHandler;

  /**
   * The row's data; it stays null until setBlockedUser is called, so getBlockedUser may return
   * null on a fresh binding.
   */
  @Bindable
  protected BlockedUser mBlockedUser;

  protected BlockedUsersItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockedUserName,
      TextView blockedUserTimestamp,
      ImageButton unblockUserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUserName = blockedUserName;
    this.blockedUserTimestamp = blockedUserTimestamp;
    this.unblockUserButton = unblockUserButton;
  }

  /**
   * Handler and user have separate setters, so either can be replaced without touching the other;
   * a subclass supplies the bodies.
   */
  public abstract void setHandler(@Nullable BlockedUsersActivity.BlockedUsersItemHandler handler);

  public abstract void setBlockedUser(@Nullable BlockedUser blockedUser);

  @Nullable
  public BlockedUsersActivity.BlockedUsersItemHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public BlockedUser getBlockedUser() {
    return mBlockedUser;
  }

  @NonNull
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless one was installed, and defers
    // to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only lends layout parameters; the caller
    // adds the view to a parent itself.
    return ViewDataBinding.<BlockedUsersItemLayoutBinding>inflateInternal(inflater, R.layout.blocked_users_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockedUsersItemLayoutBinding>inflateInternal(inflater, R.layout.blocked_users_item_layout, null, false, component);
  }

  public static BlockedUsersItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedUsersItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockedUsersItemLayoutBinding)bind(component, view, R.layout.blocked_users_item_layout);
  }
}
