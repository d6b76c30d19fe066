/*
 * Concrete binding for contact_station_layout that keeps two text items in step with a
 * ContactStationViewModel and routes their clicks to a ContactStationDialog.Handler. Setters and
 * LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the flags, re-reads only the LiveData whose bits are set, writes the station tint to
 * both items and sets the SMS item's visibility from hasSmsContactInfo. Click listeners are
 * installed on the initial pass, and each click reads the current handler and view model at the
 * moment it fires.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ContactStationLayoutBindingImpl extends ContactStationLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has an id entry (slot 3); the phone and SMS items fill slots 2 and 1
        // without one, and the root takes slot 0.
        sViewsWithIds.put(R.id.contact_station_dialog_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Carries source id 2, which _internalCallbackOnClick routes to the phone click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ContactStationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactStationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.hasSmsContactInfo and slot 1 observes
        // viewModel.station, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used on these views so they hold no stale values.
        this.contactStationPhoneItem.setTag(null);
        this.contactStationSmsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-pass flag; it alone triggers listener installation, and
                // because the 0x19 and 0x1a masks both include it, it also re-reads both LiveData.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than handler or viewModel, which tells the caller the
        // variable does not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, since the handler is read only when a
            // click fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads and
            // re-registers both LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for hasSmsContactInfo
        // and 1 for station.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSmsContactInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSmsContactInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSmsContactInfo, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all; marking the bit and returning true lets the
            // base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock, so changes that arrive during the
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler handler = mHandler;
        com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasSmsContactInfoValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSmsContactInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSmsContactInfo = false;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        // These defaults apply when the view model or station is null: tint 0 and an SMS flag of
        // false.
        int stationTintColor = 0;

        // 0x1b combines bits 0x1, 0x2, 0x8 and 0x10, so both reads are skipped when only the
        // handler bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSmsContactInfo
                        viewModelHasSmsContactInfo = viewModel.getHasSmsContactInfo();
                    }
                    // Replaces the LiveData observed in slot 0 and drops the old one; with a null
                    // view model this passes null and only unregisters.
                    updateLiveDataRegistration(0, viewModelHasSmsContactInfo);


                    // read viewModel.hasSmsContactInfo.getValue()
                    viewModelHasSmsContactInfoValue = viewModelHasSmsContactInfo != null ? viewModelHasSmsContactInfo.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSmsContactInfo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasSmsContactInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSmsContactInfoValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Re-registers slot 1 on the current station LiveData, so a later change sets
                    // bit 0x2.
                    updateLiveDataRegistration(1, viewModelStation);


                    // read viewModel.station.getValue()
                    viewModelStationValue = viewModelStation != null ? viewModelStation.getValue() : null;
                    // read viewModel.station.getValue().getTintColor()
                    stationTintColor = (viewModelStationValue != null) ? viewModelStationValue.getTintColor() : 0;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The phone item gets source 2 and the SMS item source 1; swapping them would swap
            // which handler method each item calls.
            this.contactStationPhoneItem.setOnClickListener(mCallback18);
            this.contactStationSmsItem.setOnClickListener(mCallback17);
        }
        // Runs when the station, the view model or the initial pass changed, but not for a
        // hasSmsContactInfo-only change (0x1).
        if ((dirtyFlags & 0x1aL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.contactStationPhoneItem, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.contactStationSmsItem, stationTintColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the SMS item's visibility depends on hasSmsContactInfo; the phone item stays as
            // the layout defines it.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.contactStationSmsItem, androidxDatabindingViewDataBindingSafeUnboxViewModelHasSmsContactInfo);
        }
    }
    /**
     * The click is dropped unless the handler, the view model and its station LiveData are all
     * non-null; the handler then gets the station's current value, which may itself be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.dialogs.contact.ContactStationDialog.Handler handler = null;
        // viewModelStation
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        // viewModel.station != null
        boolean viewModelStationJavaLangObjectNull = false;
        // viewModel
        com.melvolin.commotion.ui.dialogs.contact.ContactStationViewModel viewModel = null;



        switch(sourceId) {
            // Source 1 is the SMS item.
            case 1: {
                // handler
                handler = mHandler;
                // viewModel
                viewModel = mViewModel;

                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {



                        // viewModel.station
                        viewModelStation = viewModel.station;

                        viewModelStationJavaLangObjectNull = (viewModelStation) != (null);
                        if (viewModelStationJavaLangObjectNull) {




                            handler.clickContactStationSMS(callbackArg_0, viewModelStation.getValue());
                        }
                    }
                }
                break;
            }
            // Source 2 is the phone item.
            case 2: {
                // handler
                handler = mHandler;
                // viewModel
                viewModel = mViewModel;

                handlerJavaLangObjectNull = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {



                        // viewModel.station
                        viewModelStation = viewModel.station;

                        viewModelStationJavaLangObjectNull = (viewModelStation) != (null);
                        if (viewModelStationJavaLangObjectNull) {




                            handler.clickContactStationPhone(callbackArg_0, viewModelStation.getValue());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSmsContactInfo
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
