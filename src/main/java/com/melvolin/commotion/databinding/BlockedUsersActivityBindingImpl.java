/*
 * Binds a BlockedUsersViewModel to the blocked users screen. Depending on the displayBlockedUsers
 * LiveData, it shows either the recycler view or the empty-state container. setViewModel,
 * invalidateAll and changes to that LiveData each set a bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings then takes and clears the bits and applies both
 * visibilities. The view model is the only variable; the toolbar and text views are only looked
 * up.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class BlockedUsersActivityBindingImpl extends BlockedUsersActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids are found by mapBindings and placed at slots 3, 4 and 5; slots 0 to 2
        // hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.no_blocked_users_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public BlockedUsersActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockedUsersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single id 0 used for
        // displayBlockedUsers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; the only mask tested in executeBindings, 0x7,
                // contains it.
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
        // Only viewModel is accepted; others return false. A wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read displayBlockedUsers from the new view model and
            // move the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayBlockedUsers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the LiveData arrives as BR._all and sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelDisplayBlockedUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayBlockedUsers, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayBlockedUsers = null;
        java.lang.Boolean viewModelDisplayBlockedUsers1 = null;
        com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel viewModel = mViewModel;
        int viewModelDisplayBlockedUsersGetValueViewGONEViewVISIBLE = 0;
        boolean viewModelDisplayBlockedUsersSafeUnbox = false;

        // 0x7 covers the LiveData, the view model and invalidateAll, so any recorded change
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayBlockedUsers
                    viewModelDisplayBlockedUsers = viewModel.displayBlockedUsers;
                }
                // A null view model registers null, which stops observing any earlier LiveData.
                updateLiveDataRegistration(0, viewModelDisplayBlockedUsers);

            if (viewModelDisplayBlockedUsers != null) {
                // read viewModel.displayBlockedUsers.getValue()
                viewModelDisplayBlockedUsers1 = viewModelDisplayBlockedUsers.getValue();
            }

            // read safeUnbox(viewModel.displayBlockedUsers.getValue())
            viewModelDisplayBlockedUsersSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayBlockedUsers1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDisplayBlockedUsersSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.displayBlockedUsers.getValue() ? View.GONE : View.VISIBLE
                viewModelDisplayBlockedUsersGetValueViewGONEViewVISIBLE = ((viewModelDisplayBlockedUsersSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two views are set to opposite states. When displayBlockedUsers is true, the
        // container mboundView2 gets View.GONE and isVisible gets true for the recycler view. A
        // null view model or value counts as false, so the container is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(viewModelDisplayBlockedUsersGetValueViewGONEViewVISIBLE);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.recyclerView, viewModelDisplayBlockedUsersSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayBlockedUsers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): !viewModel.displayBlockedUsers.getValue()
        flag 4 (0x10L): viewModel.displayBlockedUsers.getValue()
    flag mapping end*/
}
