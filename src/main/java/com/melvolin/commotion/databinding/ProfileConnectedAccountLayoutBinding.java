/*
 * Holds one connected account row's views that have ids and two bindable variables: the account
 * shown and the handler for its action button. There are getters here and abstract setters for the
 * subclass. The inflate overloads all reach inflateInternal with
 * R.layout.profile_connected_account_layout. bind wraps a row view already inflated from that
 * layout.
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
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.profile.ProfileIdentityAdapter;

/**
 * Binding base for profile_connected_account_layout: one connected account row.
 */
public abstract class ProfileConnectedAccountLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass located, and never reassigned
   * afterwards.
   */
  @NonNull
  public final ImageButton accountActionButton;

  @NonNull
  public final TextView accountActiveLabel;

  @NonNull
  public final TextView accountName;

  /**
   * Written only by the subclass setters, which notify under BR.account or BR.handler. The getters
   * return null until a value is set.
   */
  @Bindable
  protected Account mAccount;

  @Bindable
  protected ProfileIdentityAdapter.ConnectedProfileHandler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 since neither
   * variable is observed.
   */
  protected ProfileConnectedAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton accountActionButton,
      TextView accountActiveLabel,
      TextView accountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActionButton = accountActionButton;
    this.accountActiveLabel = accountActiveLabel;
    this.accountName = accountName;
  }

  public abstract void setAccount(@Nullable Account account);

  public abstract void setHandler(@Nullable ProfileIdentityAdapter.ConnectedProfileHandler handler);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @Nullable
  public ProfileIdentityAdapter.ConnectedProfileHandler getHandler() {
    return mHandler;
  }

  /**
   * root may be null; attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; every inflate overload ends here or in the two-argument variant.
   */
  @NonNull
  @Deprecated
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller places the row.
   */
  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, null, false, component);
  }

  /**
   * Wraps a row already inflated from this layout instead of inflating a new one.
   */
  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileConnectedAccountLayoutBinding)bind(component, view, R.layout.profile_connected_account_layout);
  }
}
