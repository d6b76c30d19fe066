/*
 * Exposes the views of shout_item_layout: a card with the message text, reply caption and reply
 * target, a timestamp, an image attachment and an audio attachment text view. It also holds four
 * variables that a subclass renders into those views: station, item, showTimestamp and handler.
 * Callers get an instance from the inflate or bind overloads, each passing
 * R.layout.shout_item_layout to ViewDataBinding with the default component when none is supplied.
 * They then call the abstract setters; the getters return whatever is stored in the protected
 * fields.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ItemHandler;

/**
 * Binding base for shout_item_layout: a message row with its sender, reply context and attachments.
 */
public abstract class ShoutItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioAttachment;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final TextView inReplyCaption;

  @NonNull
  public final TextView inReplyTo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView shoutItemTimestamp;

  @NonNull
  public final TextView textView10;

  /**
   * Written by the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  /**
   * A Boolean rather than a boolean, so besides true and false it can be null, which it is until
   * set.
   */
  @Bindable
  protected Boolean mShowTimestamp;

  @Bindable
  protected ItemHandler mHandler;

  /**
   * The views arrive in alphabetical order of their field names, and a subclass must pass them in
   * exactly this order. Swapping two TextView arguments would still compile but bind the wrong
   * views.
   */
  protected ShoutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioAttachment, MaterialCardView cardView, ImageView imageAttachment,
      TextView inReplyCaption, TextView inReplyTo, TextView message, TextView shoutItemTimestamp,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAttachment = audioAttachment;
    this.cardView = cardView;
    this.imageAttachment = imageAttachment;
    this.inReplyCaption = inReplyCaption;
    this.inReplyTo = inReplyTo;
    this.message = message;
    this.shoutItemTimestamp = shoutItemTimestamp;
    this.textView10 = textView10;
  }

  public abstract void setStation(@Nullable Station station);

  public abstract void setItem(@Nullable Item item);

  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  public abstract void setHandler(@Nullable ItemHandler handler);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. Use the overload that takes a ViewGroup when the row needs layout
    // params from its list container.
    return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, null, false, component);
  }

  public static ShoutItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoutItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with an int layout id, not to this overload.
    return (ShoutItemLayoutBinding)bind(component, view, R.layout.shout_item_layout);
  }
}
