/*
 * Binds a status, a message and a retry handler to a loading and error panel. The status is shown
 * as text from BindingAdapters.resourceStatusToString, and the message goes into the error text.
 * The error text and the panel get their visibility from whether the status is ERROR. The retry
 * button is visible only when a handler exists and the status is ERROR. Clicks on the retry button
 * arrive at _internalCallbackOnClick, which calls whatever handler is current at click time. No
 * observable fields are tracked, so every change comes through the three setters or invalidateAll.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;

public class LoadingResourceBindingImpl extends LoadingResourceBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the status, 0x4 for the message and 0x8 for a
     * full invalidate; 0x10 and 0x20 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoadingResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, textView2 at 1, errorText at 2 and the retry button at 3; no
        // id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.errorText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch(variableId) {
            case BR.handler : {
                setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
                break;
            }
            case BR.status : {
                setStatus((com.melvolin.commotion.model.ResourceStatus) variable);
                break;
            }
            case BR.message : {
                setMessage((java.lang.String) variable);
                break;
            }
            default : {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.melvolin.commotion.model.ResourceStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags under the lock keeps a setter call made during
            // binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        java.lang.String stringValueOfStatus = null;
        com.melvolin.commotion.model.ResourceStatus status = mStatus;
        java.lang.String message = mMessage;
        boolean handlerIsNotNull = false;
        boolean statusError = false;
        boolean handlerIsNotNullStatusError = false;

        // 0xb covers the handler, status and full-invalidate bits, which are everything the retry
        // button's visibility depends on.
        if ((dirtyFlags & 0xbL) != 0) {

                // read handler != null
                handlerIsNotNull = (handler) != (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(handlerIsNotNull) {
                        // 0x20 marks a non-null handler, so the status check below also runs when
                        // only the handler changed. For example, setHandler with a non-null value
                        // alone gives 0x1: the 0xa block is skipped, 0x20 is set, statusError is
                        // computed, and the button's visibility follows whether the status is
                        // ERROR.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xa covers the status and full-invalidate bits; here statusError also feeds the
        // visibility of the error text and the panel.
        if ((dirtyFlags & 0xaL) != 0) {

                // read BindingAdapters.resourceStatusToString(root.context, status)
                stringValueOfStatus = com.melvolin.commotion.ui.shared.BindingAdapters.resourceStatusToString(getRoot().getContext(), status);
                // read status == ResourceStatus.ERROR
                statusError = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read status == ResourceStatus.ERROR
                statusError = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        // A null handler forces false without the status being needed, so the button's flag is
        // handler != null and status == ERROR.
        if ((dirtyFlags & 0xbL) != 0) {

                // read handler != null ? (status == ResourceStatus.ERROR) : (false)
                handlerIsNotNullStatusError = ((handlerIsNotNull) ? (statusError) : (false));
        }
        // 0xc covers the message and full-invalidate bits; a null message is passed straight to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.errorText, statusError);
            // The panel and the error text get the same statusError flag, so a null or non-ERROR
            // status hands false to both.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.rootLayout, statusError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, stringValueOfStatus);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback1 never changes, so attaching it on a full invalidate is enough; a later
            // handler is picked up at click time.
            this.retryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.retryButton, handlerIsNotNullStatusError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;



        // The handler is read when the click happens, so setHandler takes effect without
        // rebinding, and with no handler the click does nothing. sourceId is not checked because
        // only callback 1 exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.retry();
        }
    }
}
