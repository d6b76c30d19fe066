/*
 * Binds a history screen's layout to a view model and shows a message view only when the view
 * model's history LiveData is not loading and holds no items. Views are looked up once in the
 * constructor. After that, every change goes through a bit mask of dirty flags guarded by the
 * object's monitor: setting the view model, a LiveData update or a full invalidation each sets a
 * bit and requests a rebind. executeBindings later takes and clears the mask, re-reads the history
 * value and recomputes the message visibility. The history subscription is registered under local
 * field id 0, which onFieldChange routes back to the history handler.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class UserHistoryActivityBindingImpl extends UserHistoryActivityBinding  {

    /**
     * There are no included layouts, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 the message
        // view; both are found by tag rather than by id, so only slots 2 to 4 appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_history_recycler_view, 2);
        sViewsWithIds.put(R.id.user_history_appbar_layout, 3);
        sViewsWithIds.put(R.id.user_history_toolbar, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootCoordinatorLayout;
    @NonNull
    private final TextView messageTextView;

    public UserHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index from 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single history LiveData
        // watched under id 0. The app bar, recycler view and toolbar are handed to the base class.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag drops the marker that the view lookup used.
        this.rootCoordinatorLayout.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[1];
        this.messageTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings computes the message visibility
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Like 0x1 and 0x2, it falls inside the 0x7 mask that
                // executeBindings tests, so every binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.history.UserHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.history.UserHistoryViewModel ViewModel) {
        // The field is written outside the lock. The 0x2 bit set inside it is what makes the next
        // pass read the new view model and re-register on its history.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified, and the rebind is requested to run later rather than here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the history LiveData registered in executeBindings. No other id is
            // registered, so anything else returns false.
            case 0 :
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelHistory, int fieldId) {
        switch (fieldId) {
            // A LiveData update arrives with the _all field id. Setting bit 0x1 and returning true
            // makes the base class schedule a rebind.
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
        // The mask is copied and cleared under the lock, so changes that arrive while bindings run
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.history.UserHistoryViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoadingFalse = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelHistory = null;
        java.util.List viewModelHistoryData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading = false;
        java.lang.Boolean viewModelHistoryLoading = null;
        boolean viewModelHistoryDataEmpty = false;
        com.melvolin.commotion.model.Resource viewModelHistoryValue = null;
        boolean messageVisible = false;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work, because the history, its value and the
        // loading flag all depend on the view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.history
                    viewModelHistory = viewModel.history;
                }
                // Registering on each pass keeps the observer on whichever LiveData the current
                // view model holds, including when the view model or its history is null.
                updateLiveDataRegistration(0, viewModelHistory);

                if (viewModelHistory != null) {
                    // read viewModel.history.getValue()
                    viewModelHistoryValue = viewModelHistory.getValue();
                }

                if (viewModelHistoryValue != null) {
                    // read viewModel.history.getValue().loading
                    viewModelHistoryLoading = viewModelHistoryValue.isLoading();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.history.getValue().loading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryLoading);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.history.getValue().loading)
            androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoadingFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoading;
            // Loading and not loading get separate local bits, 0x10 and 0x8, so the data list is
            // read only when not loading. A missing Resource leaves a null Boolean, which
            // safeUnbox turns into false, so that case counts as not loading.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoadingFalse) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // Example: a Resource with loading false and an empty list takes this branch, sizes the
        // list as 0 and sets viewModelHistoryDataEmpty to true. A null data field gives the same
        // result.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelHistoryValue != null) {
                    // read viewModel.history.getValue().data
                    viewModelHistoryData = (java.util.List) viewModelHistoryValue.data;
                }

                // missing data counts as empty
                viewModelHistoryDataEmpty = (viewModelHistoryData != null ? viewModelHistoryData.size() : 0) == 0;
        }
        // With loading true the flag stays false whatever the data holds. With no Resource at all,
        // loading unboxes to false and data is null, so the message shows.
        if ((dirtyFlags & 0x7L) != 0) {

                // show the message only when not loading and there is no data
                messageVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryLoadingFalse ? viewModelHistoryDataEmpty : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The computed flag is passed to the shared adapter on every pass that touched the
            // view model, the history or the catch-all bit.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.messageTextView, messageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.history
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.history.getValue().loading is true
        flag 4 (0x10L): viewModel.history.getValue().loading is false
    flag mapping end*/
}
