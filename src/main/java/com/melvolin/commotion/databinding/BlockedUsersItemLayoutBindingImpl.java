/*
 * Binds one row of the blocked users list: the BlockedUser's userName goes into a text view, and
 * the unblock button calls the item handler. The button's listener mCallback1 is created once in
 * the constructor. It routes clicks back through _internalCallbackOnClick with source id 1, which
 * reads mHandler and mBlockedUser at click time. As a result, later setHandler or setBlockedUser
 * calls take effect without rebinding the listener. No LiveData is observed; changes come only
 * from the two setters and invalidateAll.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Implements the callback Listener interface so the shared OnClickListener instance can pass
 * clicks back to this binding.
 */
public class BlockedUsersItemLayoutBindingImpl extends BlockedUsersItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the timestamp view is found by id, at slot 3; slots 0 to 2 hold the views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.blocked_user_timestamp, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlockedUsersItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockedUsersItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.blockedUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unblockUserButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks tested in executeBindings, 0x6 and 0x4,
                // contain it.
                mDirtyFlags = 0x4L;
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
        // Only handler and blockedUser are accepted; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler) variable);
        }
        else if (BR.blockedUser == variableId) {
            setBlockedUser((com.melvolin.commotion.model.BlockedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Handler changes set bit 0x1, which no mask in executeBindings tests; the click path
            // reads mHandler directly each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlockedUser(@Nullable com.melvolin.commotion.model.BlockedUser BlockedUser) {
        this.mBlockedUser = BlockedUser;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x6, so the next pass refreshes the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blockedUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler handler = mHandler;
        com.melvolin.commotion.model.BlockedUser blockedUser = mBlockedUser;
        java.lang.String blockedUserUserName = null;

        // 0x6 is blockedUser or invalidateAll. A null blockedUser leaves the name null, and that
        // null is passed to the name view.
        if ((dirtyFlags & 0x6L) != 0) {

            if (blockedUser != null) {
                // read blockedUser.userName
                blockedUserUserName = blockedUser.userName;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockedUserName, blockedUserUserName);
        }
        // The listener is attached only on invalidateAll, which the constructor runs, since
        // mCallback1 never changes afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.unblockUserButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler handler = mHandler;
        // blockedUser
        com.melvolin.commotion.model.BlockedUser blockedUser = mBlockedUser;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // With no handler a click does nothing. blockedUser is passed as it is and may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.unblockUser(blockedUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): blockedUser
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
