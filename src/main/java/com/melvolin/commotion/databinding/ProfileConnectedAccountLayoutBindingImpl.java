/*
 * Fills one account row from the account variable and sends action button clicks to the handler.
 * setAccount and setHandler each set a bit and request a rebind. executeBindings takes and clears
 * the bits and refreshes name, avatar and active label when the account bit or the full
 * invalidation bit is set. It attaches the single click listener only on full invalidation. The
 * click path reads handler and account at click time, so the handler gets the row's current
 * account without any view update.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

/**
 * Binds one connected account row: the name with its avatar, an "active" label shown for the
 * active account, and an actions button that hands the account to the handler. No LiveData is
 * observed.
 */
public class ProfileConnectedAccountLayoutBindingImpl extends ProfileConnectedAccountLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here has an expression, so no id slots are needed. mapBindings fills 4 entries:
     * root 0, name 1, active label 2, action button 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ProfileConnectedAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileConnectedAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the markers mapBindings used to find these views.
        this.accountActionButton.setTag(null);
        this.accountActiveLabel.setTag(null);
        this.accountName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback30 exists, so the first pass can attach it. It also replaces
        // the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects both branches in executeBindings and is the only bit that attaches
                // the click listener.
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
        if (BR.account == variableId) {
            setAccount((com.melvolin.commotion.model.user.Account) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.melvolin.commotion.model.user.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x1 lies in mask 0x5, so a new account refreshes name, avatar and active label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask selects 0x2, so a handler change redraws nothing; the next click reads the
            // new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.user.Account account = mAccount;
        java.lang.String accountName = null;
        java.lang.String accountProfileImage = null;
        // These defaults are what a null account shows: no name, no image, and false for the
        // active label.
        boolean accountActive = false;

        // 0x5 covers an account change (0x1) or full invalidation (0x4). Example: after only
        // setHandler the flags are 0x2, and 0x2 & 0x5 = 0, so the row is untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                if (account != null) {
                    // read account.name
                    accountName = account.name;
                    // read account.profileImage
                    accountProfileImage = account.profileImage;
                    // read account.active
                    accountActive = account.active;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.accountActiveLabel, accountActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, accountName);
            // Name and avatar go to the same TextView, the image as its left drawable.
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableLeftImage(this.accountName, accountProfileImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached once; later passes skip this.
            this.accountActionButton.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        // sourceId is unused because this row has a single listener. The account is read at click
        // time and may be null if none was set; it is passed on as is.
        com.melvolin.commotion.model.user.Account account = mAccount;

        // With no handler set, the click is dropped.
        if ((handler) != (null)) {

            handler.onShowActionClick(callbackArg_0, account);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
