/*
 * Binds a chat bar layout to a ChatBarHandler and a ChatBarViewModel. Setters and LiveData change
 * callbacks set bits in one shared dirty-flag word and request a rebind; executeBindings later
 * takes and clears that word and pushes only the affected values into the views. The bits are 0x1
 * account, 0x2 attachment, 0x4 station, 0x8 handler, 0x10 view model and 0x20 full refresh.
 * Handler methods reach the views through four small cached listener classes that forward each
 * callback to the current handler.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ChatBarLayoutBindingImpl extends ChatBarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 8, 9 and 10 in the array
        // mapBindings fills, so the private constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.text_input_layout, 9);
        sViewsWithIds.put(R.id.view4, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnTextChangedImpl mTextChangedListener;
    /**
     * Each listener field stays null until the first bind with a non-null handler, then is reused
     * on every later bind; only the handler it forwards to changes.
     */
    @Nullable
    private OnClickListenerImpl mRemoveAttachmentClickListener;
    @Nullable
    private OnClickListenerImpl1 mSendClickListener;
    @Nullable
    private OnClickListenerImpl2 mAddAttachmentClickListener;

    public ChatBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array (indices 0 through 10), which the
        // private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, matching local field ids 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.addAttachmentButton.setTag(null);
        this.button.setTag(null);
        this.chatbarAttachmentLayout.setTag(null);
        this.imageButton2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEdit.setTag(null);
        this.textView8.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every guarded block in executeBindings includes 0x20
                // in its mask, so any other pending bit would add nothing.
                mDirtyFlags = 0x20L;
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
        // Unknown ids leave the binding untouched and return false. A known id with an object of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.chat.ChatBarHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.chat.ChatBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.chat.ChatBarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 reaches only the listener blocks, whose mask is 0x28, so a handler change
            // never re-reads the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.chat.ChatBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks (0x31, 0x32, 0x34), so each field is re-read
            // and its observer moved to the new view model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 account, 1 attachment, 2
        // station. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachment((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelAccount, int fieldId) {
        // Only whole-value notifications (BR._all) mark the account bit. Returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment> ViewModelAttachment, int fieldId) {
        // Same rule as the account callback, marking bit 0x2 for the attachment LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Same rule again, marking bit 0x4 for the station LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are snapshotted once so the whole pass works on one handler and one view model.
        com.melvolin.commotion.ui.chat.ChatBarHandler handler = mHandler;
        com.melvolin.commotion.ui.chat.ChatBarViewModel viewModel = mViewModel;
        OnTextChangedImpl handlerOnTextChanged = null;
        OnClickListenerImpl handlerOnClickRemoveAttachment = null;
        OnClickListenerImpl1 handlerOnClickSend = null;
        OnClickListenerImpl2 handlerOnClickAddAttachment = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelAccount = null;
        com.melvolin.commotion.model.user.Account viewModelAccountGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Attachment> viewModelAttachment = null;
        com.melvolin.commotion.model.Attachment viewModelAttachmentGetValue = null;
        boolean viewModelAttachmentIsAttachmentNull = false;
        boolean viewModelAttachmentIsAttachment = false;
        com.melvolin.commotion.model.Attachment.Type viewModelAttachmentType = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        // The tint stays 0 when the view model, the station LiveData or its value is null, and
        // that 0 is still handed to setAttachmentIconTint below.
        int viewModelStationTintColor = 0;

        // Mask 0x28 means the handler changed or a full refresh is due. With a null handler the
        // four locals stay null, so the views below get their listeners cleared.
        if ((dirtyFlags & 0x28L) != 0) {

                if (handler != null) {
                    // read handler::onTextChanged
                    if (mTextChangedListener == null) {
                        mTextChangedListener = new OnTextChangedImpl();
                    }
                    // setValue repoints the cached listener at the current handler and returns the
                    // listener itself, because handler is non-null here.
                    handlerOnTextChanged = mTextChangedListener.setValue(handler);
                    // read handler::onClickRemoveAttachment
                    if (mRemoveAttachmentClickListener == null) {
                        mRemoveAttachmentClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickRemoveAttachment = mRemoveAttachmentClickListener.setValue(handler);
                    // read handler::onClickSend
                    if (mSendClickListener == null) {
                        mSendClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnClickSend = mSendClickListener.setValue(handler);
                    // read handler::onClickAddAttachment
                    if (mAddAttachmentClickListener == null) {
                        mAddAttachmentClickListener = new OnClickListenerImpl2();
                    }
                    handlerOnClickAddAttachment = mAddAttachmentClickListener.setValue(handler);
                }
        }
        // 0x37 is the union of the three LiveData masks below, so a handler-only change (0x8)
        // skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Called even with null, which drops any observer held in slot 0; a later view
                    // model therefore never leaves the old LiveData observed.
                    updateLiveDataRegistration(0, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachment
                        viewModelAttachment = viewModel.attachment;
                    }
                    updateLiveDataRegistration(1, viewModelAttachment);


                    if (viewModelAttachment != null) {
                        // read viewModel.attachment.getValue()
                        viewModelAttachmentGetValue = viewModelAttachment.getValue();
                    }

                    // read viewModel.attachment.getValue() == null
                    viewModelAttachmentIsAttachmentNull = (viewModelAttachmentGetValue) == (null);
                    // read viewModel.attachment.getValue() != null
                    viewModelAttachmentIsAttachment = (viewModelAttachmentGetValue) != (null);

                    if (viewModelAttachmentGetValue != null) {
                        // read viewModel.attachment.getValue().type
                        viewModelAttachmentType = viewModelAttachmentGetValue.type;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // getTintColor is read only for a non-null station value; otherwise the
                    // default of 0 is used.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationTintColor = viewModelStationGetValue.getTintColor();
                    }
            }
        }

        // The add button is disabled exactly while an attachment is present, and the preview image
        // and type label follow the same value, including null.
        if ((dirtyFlags & 0x32L) != 0) {

            this.addAttachmentButton.setEnabled(viewModelAttachmentIsAttachmentNull);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.chatbarAttachmentLayout, viewModelAttachmentIsAttachment);
            com.melvolin.commotion.ui.shared.BindingAdapters.displayAttachment(this.imageView3, viewModelAttachmentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, com.melvolin.commotion.ui.shared.BindingAdapters.attachmentTypeToString(viewModelAttachmentType));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Add and send go through the throttled click adapter, while remove-attachment gets a
            // plain listener.
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.addAttachmentButton, handlerOnClickAddAttachment);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.button, handlerOnClickSend);
            this.imageButton2.setOnClickListener(handlerOnClickRemoveAttachment);
            // Only the on-text-changed callback is wired; before, after and inverse-binding
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // All three buttons share the station tint, so a station change recolours them together.
        if ((dirtyFlags & 0x34L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.addAttachmentButton, viewModelStationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.button, viewModelStationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.imageButton2, viewModelStationTintColor);
        }
        // Runs only on a full refresh. The send button is disabled each time, and no other block
        // in this method changes its enabled state.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setEnabled(false);
            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView3, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The account value is null when the view model, its LiveData or the current value is
            // missing, and that null is passed on as is.
            com.melvolin.commotion.ui.chat.ChatBarBindingAdapters.bindAccountToTextEditHint(this.textInputEdit, viewModelAccountGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnTextChangedImpl setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            // Returning null for a null handler lets a view receive no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Arguments pass through unchanged. value is non-null here, because the listener is
            // attached only after setValue returned it for a non-null handler.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the remove-attachment view to the handler.
            this.value.onClickRemoveAttachment(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the send button click, after the throttling adapter lets it through.
            this.value.onClickSend(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.chat.ChatBarHandler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.chat.ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the add-attachment click, also throttled by its adapter.
            this.value.onClickAddAttachment(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
