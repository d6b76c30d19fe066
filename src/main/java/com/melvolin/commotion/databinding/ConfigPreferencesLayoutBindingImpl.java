/*
 * Binds a preferences card: a checkbox whose checked state follows the view model's
 * isAutoPlayEnabled LiveData, and a text view whose clicks go to the handler, both tinted from the
 * current station's tint color. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-reads only the
 * sources whose bits are set, and pushes the values to the views. Checkbox toggles return through
 * mCallback24 to _internalCallbackOnCheckedChanged, which forwards them to the handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Implements the callback listener interface so the checkbox's change events reach
 * _internalCallbackOnCheckedChanged on this binding.
 */
public class ConfigPreferencesLayoutBindingImpl extends ConfigPreferencesLayoutBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression, so it is found by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.preferences_setting_title, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor with source id 1 and installed on the checkbox only during a
     * full rebind (flag 0x10).
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    // listeners
    private OnClickListenerImpl mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener;

    public ConfigPreferencesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the card root, 1 the checkbox, 2 the clickable
        // text, 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigPreferencesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is viewModel.station and slot 1 is
        // viewModel.isAutoPlayEnabled, matching the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.autoplayAudioSetting.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileSettingsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full bind so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10, which every branch mask in executeBindings
                // includes; for example, 0x10 & 0x19 = 0x10, so the tint branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than handler's and viewModel's returns false so callers can tell the variable
        // is not in this layout.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler Handler) {
        // The field is written before the bit is set, so the next executeBindings sees the new
        // handler; bit 0x4 selects the click-listener branch (mask 0x14).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        // Bit 0x8 falls inside both 0x19 and 0x1a, so a new view model re-reads both LiveData
        // values and moves both observer registrations to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoPlayEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only a BR._all notification marks the station bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoPlayEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoPlayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        int viewModelStationTintColor = 0;
        boolean safeUnboxViewModelIsAutoPlayEnabledGetValue = false;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        java.lang.Boolean viewModelIsAutoPlayEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoPlayEnabled = null;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        OnClickListenerImpl handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = null;

        // 0x1b covers station, isAutoPlayEnabled, viewModel and the full-rebind bit: every case
        // that needs the view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Moves observer slot 0 to the current LiveData; with no view model it is
                    // given null.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }

                    // With no view model or no station value, the tint stays 0.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationTintColor = viewModelStationGetValue.getTintColor();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoPlayEnabled
                        viewModelIsAutoPlayEnabled = viewModel.isAutoPlayEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelIsAutoPlayEnabled);


                    if (viewModelIsAutoPlayEnabled != null) {
                        // read viewModel.isAutoPlayEnabled.getValue()
                        viewModelIsAutoPlayEnabledGetValue = viewModelIsAutoPlayEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isAutoPlayEnabled.getValue())
                    safeUnboxViewModelIsAutoPlayEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoPlayEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // Reuses the cached listener object; with a null handler the local stays null and
                // the click listener is cleared below.
                if (handler != null) {
                    // read (handler::onClickManageSubscriptions)
                    handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = (((mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener == null) ? (mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 21) {

                this.autoplayAudioSetting.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
            }
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView2, viewModelStationTintColor);
            if (getBuildSdkInt() >= 21) {

                this.mboundView2.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoplayAudioSetting, safeUnboxViewModelIsAutoPlayEnabledGetValue);
        }
        // The checkbox listener never changes, so it is attached only on a full rebind; the null
        // inverse listener means there is no two-way binding.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoplayAudioSetting, mCallback24, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null listener removes click handling from the text view.
            this.mboundView2.setOnClickListener(handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read into a local once; when it is null the toggle is ignored. sourceId
        // is not checked because this binding has one callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onCheckAutoPlayAudio(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.ConfigPrefsHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.ConfigPrefsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is installed only when setValue returned
            // this.
            value.onClickManageSubscriptions(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.isAutoPlayEnabled
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
