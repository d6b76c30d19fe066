/*
 * Typed handle for contact_station_layout that exposes a title and two item text views, plus two
 * bindable slots: a ContactStationViewModel and a ContactStationDialog.Handler. Callers set both
 * slots through the abstract setters, which the concrete class implements to mark dirty bits and
 * request a rebind, and the getters return whatever was last stored, possibly null. Static inflate
 * and bind factories resolve the concrete class through ViewDataBinding using the layout id, and
 * the overloads without a component default to DataBindingUtil.getDefaultComponent().
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog;
import com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel;

public abstract class ContactStationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactStationDialogTitle;

  @NonNull
  public final TextView contactStationPhoneItem;

  @NonNull
  public final TextView contactStationSmsItem;

  /**
   * Source of the station tint and the SMS-availability flag that the concrete binding pushes to
   * the item views.
   */
  @Bindable
  protected ContactStationViewModel mViewModel;

  /**
   * Receives phone and SMS item clicks; while it is null, clicks on those items do nothing.
   */
  @Bindable
  protected ContactStationDialog.Handler mHandler;

  /**
   * The subclass supplies the local-field count and the three text views it resolved from the
   * layout.
   */
  protected ContactStationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactStationDialogTitle, TextView contactStationPhoneItem,
      TextView contactStationSmsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactStationDialogTitle = contactStationDialogTitle;
    this.contactStationPhoneItem = contactStationPhoneItem;
    this.contactStationSmsItem = contactStationSmsItem;
  }

  public abstract void setViewModel(@Nullable ContactStationViewModel viewModel);

  /**
   * Implementations store the handler for use at click time.
   */
  public abstract void setHandler(@Nullable ContactStationDialog.Handler handler);

  @Nullable
  public ContactStationViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ContactStationDialog.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ContactStationLayoutBinding>inflateInternal(inflater, R.layout.contact_station_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ContactStationLayoutBinding>inflateInternal(inflater, R.layout.contact_station_layout, null, false, component);
  }

  public static ContactStationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactStationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from contact_station_layout and casts the binding the library
    // returns for it.
    return (ContactStationLayoutBinding)bind(component, view, R.layout.contact_station_layout);
  }
}
