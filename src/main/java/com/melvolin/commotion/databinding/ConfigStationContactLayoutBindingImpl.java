/*
 * Binds the station contact card: five text links call AboutUsHandler click methods, an SMS link
 * and a companion view are shown or hidden from canContactBySMS, and the links are tinted from the
 * station's tint color. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then updates only the view
 * groups whose bits are set. No observable fields are registered, so onFieldChange never triggers
 * a rebind.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.AboutUsHandler;

public class ConfigStationContactLayoutBindingImpl extends ConfigStationContactLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title has no binding expression, so it is located by id into slot 7.
    sViewsWithIds.put(R.id.station_info_title, 7);
  }

  // views
  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final View mboundView2;

  // listeners
  private OnClickListenerImpl1 mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener;

  private OnClickListenerImpl4 mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener;

  private OnClickListenerImpl mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener;

  private OnClickListenerImpl3 mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener;

  public ConfigStationContactLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 8 slots: 0 card, 1 SMS link, 2 companion view, 3 info setting, 4 website,
    // 5 terms, 6 privacy policy, 7 title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ConfigStationContactLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because every variable is a plain value and nothing is observed.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.stationInfo.setTag(null);
    this.stationInfoSetting.setTag(null);
    this.stationPrivacyPolicy.setTag(null);
    this.stationTos.setTag(null);
    this.stationWebsite.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so all listeners, visibilities and tints are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit, and each branch mask (0x9, 0xa, 0xc) contains it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false.
    if (BR.station == variableId) {
      setStation((Station) variable);
    }
    else if (BR.canContactBySMS == variableId) {
      setCanContactBySMS((Boolean) variable);
    }
    else if (BR.aboutUsHandler == variableId) {
      setAboutUsHandler((AboutUsHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStation(@Nullable Station Station) {
    this.mStation = Station;
    synchronized(this) {
      // Bit 0x1 drives only the tint branch (mask 0x9).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.station);
    super.requestRebind();
  }

  public void setCanContactBySMS(@Nullable Boolean CanContactBySMS) {
    this.mCanContactBySMS = CanContactBySMS;
    synchronized(this) {
      // Bit 0x2 drives only the visibility branch (mask 0xa).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.canContactBySMS);
    super.requestRebind();
  }

  public void setAboutUsHandler(@Nullable AboutUsHandler AboutUsHandler) {
    this.mAboutUsHandler = AboutUsHandler;
    synchronized(this) {
      // Bit 0x4 drives only the listener branch (mask 0xc).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.aboutUsHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock keeps any change made during binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Station station = mStation;
    int stationTintColor = 0;
    AboutUsHandler aboutUsHandler = mAboutUsHandler;
    OnClickListenerImpl1 aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = null;
    OnClickListenerImpl4 aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = null;
    boolean canContactBySMS = false;
    OnClickListenerImpl aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 aboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener = null;
    Boolean canContactBySMS1 = mCanContactBySMS;

    if ((dirtyFlags & 0x9L) != 0) {

      // With no station, the tint stays 0.
      if (station != null) {
        // read Station.tintColor
        stationTintColor = station.getTintColor();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // A null flag unboxes to false, so both SMS views are hidden until a value is set.
      canContactBySMS = androidx.databinding.ViewDataBinding.safeUnbox(canContactBySMS1);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Each of the five cached listener objects is reused; with a null handler every local stays
      // null and the setters below clear all click handling.
      if (aboutUsHandler != null) {
        // read (aboutUsHandler::onClickViewTOS)
        aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener).setValue(aboutUsHandler));
        // read (aboutUsHandler::onClickViewPrivacyPolicy)
        aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener).setValue(aboutUsHandler));
        // read (aboutUsHandler::onClickContactByPhone)
        aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener).setValue(aboutUsHandler));
        // read (aboutUsHandler::onClickContactBySMS)
        aboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener).setValue(aboutUsHandler));
        // read (aboutUsHandler::onClickVisitWebsite)
        aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener).setValue(aboutUsHandler));
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Click routing: SMS link goes to onClickContactBySMS, info setting to
      // onClickContactByPhone, then privacy policy, terms and website to their matching handler
      // methods.
      this.mboundView1.setOnClickListener(aboutUsHandlerOnClickContactBySMSAndroidViewViewOnClickListener);
      this.stationInfoSetting.setOnClickListener(aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener);
      this.stationPrivacyPolicy.setOnClickListener(aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener);
      this.stationTos.setOnClickListener(aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener);
      this.stationWebsite.setOnClickListener(aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Both views share the same flag, so they always appear or disappear together.
      com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView1, canContactBySMS);
      com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView2, canContactBySMS);
    }

    if ((dirtyFlags & 0x9L) != 0) {

      // All five text links are tinted; the companion view is not, since it is not a TextView.
      com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView1, stationTintColor);
      com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationTintColor);
      com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationPrivacyPolicy, stationTintColor);
      com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationTos, stationTintColor);
      com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationWebsite, stationTintColor);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private AboutUsHandler value;
    /**
     * Returns null for a null handler so the view's click listener is cleared instead of pointing
     * at an empty stub.
     */
    public OnClickListenerImpl setValue(AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Installed only after setValue returned this, so value is non-null here.
      value.onClickViewTOS(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding to onClickViewPrivacyPolicy.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private AboutUsHandler value;
    public OnClickListenerImpl1 setValue(AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickViewPrivacyPolicy(arg0); 
    }
  }
  /**
   * Same pattern, forwarding to onClickContactByPhone.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private AboutUsHandler value;
    public OnClickListenerImpl2 setValue(AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickContactByPhone(arg0); 
    }
  }
  /**
   * Same pattern, forwarding to onClickContactBySMS.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private AboutUsHandler value;
    public OnClickListenerImpl3 setValue(AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickContactBySMS(arg0); 
    }
  }
  /**
   * Same pattern, forwarding to onClickVisitWebsite.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private AboutUsHandler value;
    public OnClickListenerImpl4 setValue(AboutUsHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onClickVisitWebsite(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Station
      flag 1 (0x2L): canContactBySMS
      flag 2 (0x4L): aboutUsHandler
      flag 3 (0x8L): null
  flag mapping end*/
}
