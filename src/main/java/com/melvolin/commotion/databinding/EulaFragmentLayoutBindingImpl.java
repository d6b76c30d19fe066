/*
 * Binds the EULA screen to an EulaViewModel: the agreement text comes from commotionEula, the
 * accept button is enabled by userConfirmation, and a checkbox reports its state back to the view
 * model. setViewModel or a change in either observed LiveData sets bits in mDirtyFlags, and
 * executeBindings then reads only the affected values and pushes them to the views. The callbacks
 * read the view model when they fire: ticking the checkbox calls setUserConfirmation, and when
 * userConfirmation later changes, the observer sets bit 0x2 and the next pass updates the button's
 * enabled state.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class EulaFragmentLayoutBindingImpl extends EulaFragmentLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener, com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view needs an id entry (slot 4); the button, checkbox and text view fill
        // slots 3, 2 and 1 without one, and the root takes slot 0.
        sViewsWithIds.put(R.id.scroll_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public EulaFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EulaFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one each for the commotionEula and userConfirmation LiveData; the base
        // class receives acceptButton, confirmationCheckbox and the scroll view.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        this.acceptButton.setTag(null);
        this.confirmationCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view shows the EULA string and has no public field.
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-pass flag; it installs the listeners, and the 0xd and 0xe
                // masks both include it, so it also reads both LiveData.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.eula.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.eula.EulaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes the text and
            // the button's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is commotionEula and slot 1 is userConfirmation, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommotionEula((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelUserConfirmation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommotionEula(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>> ViewModelCommotionEula, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all; marking the bit and returning true schedules a
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUserConfirmation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserConfirmation, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so updates made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>> viewModelCommotionEula = null;
        com.melvolin.commotion.model.Resource<java.lang.String> viewModelCommotionEulaValue = null;
        java.lang.String viewModelCommotionEulaDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserConfirmation = null;
        boolean viewModelUserConfirmationValue = false;
        java.lang.Boolean viewModelUserConfirmationGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commotionEula
                        viewModelCommotionEula = viewModel.commotionEula;
                    }
                    // Replaces the LiveData observed in slot 0; with a null view model this
                    // registers null and only drops the old observation.
                    updateLiveDataRegistration(0, viewModelCommotionEula);


                    // read viewModel.commotionEula.getValue()
                    viewModelCommotionEulaValue = viewModelCommotionEula != null ? viewModelCommotionEula.getValue() : null;

                    // read viewModel.commotionEula.getValue().data
                    viewModelCommotionEulaDataValue = (viewModelCommotionEulaValue != null) ? viewModelCommotionEulaValue.data : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userConfirmation
                        viewModelUserConfirmation = viewModel.getUserConfirmation();
                    }
                    updateLiveDataRegistration(1, viewModelUserConfirmation);


                    // read viewModel.userConfirmation.getValue()
                    viewModelUserConfirmationGetValue = viewModelUserConfirmation != null ? viewModelUserConfirmation.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userConfirmation.getValue())
                    viewModelUserConfirmationValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserConfirmationGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a userConfirmation, view model or initial-pass change, not for an
            // EULA-text-only change (0x1).
            this.acceptButton.setEnabled(viewModelUserConfirmationValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.acceptButton.setOnClickListener(mCallback21);
            // Only a change listener is installed; nothing in this pass sets the checkbox's
            // checked state, so state flows from the view to the view model and not back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmationCheckbox, mCallback20, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommotionEulaDataValue);
        }
    }
    /**
     * There is a single click source, so sourceId is not checked; with no view model set, the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.acceptCommotionEula();
        }
    }
    /**
     * Forwards the new checked state; with no view model set, the change is ignored and the button
     * state does not update.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setUserConfirmation(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commotionEula
        flag 1 (0x2L): viewModel.userConfirmation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
