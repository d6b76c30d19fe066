/*
 * Binds the message screen's layout to a MessageViewModel and an ItemHandler. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, then refreshes only the views whose inputs changed. Four LiveData fields
 * of the view model (item, station, replies, hasReplies) are observed under local ids 0, 2, 3 and
 * 4, and the included shout item layout under id 1. The included layout receives the station, item
 * and handler, shares the lifecycle owner, and is invalidated and flushed together with this
 * binding.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Dirty bits used below: 0x1 item, 0x2 included layout, 0x4 station, 0x8 replies, 0x10 hasReplies,
 * 0x20 handler, 0x40 viewModel. Bits 0x100 and 0x200 are set only on the local copy inside
 * executeBindings, to record whether replies are loading.
 */
public class MessageActivityBindingImpl extends MessageActivityBinding {

    /**
     * View index 1 (the LinearLayout) hosts one included shout_item_layout, whose binding is
     * stored at index 6 of the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions; mapBindings stores them at indexes 7, 8 and 9,
     * and the constructor passes them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"shout_item_layout"},
            new int[] {6},
            new int[] {R.layout.shout_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_scroll_view, 7);
        sViewsWithIds.put(R.id.message_activity_toolbar_layout, 8);
        sViewsWithIds.put(R.id.chat_bar_fragment, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // pending rebind bits; 0x80 marks a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 10-element array indexed as declared in
     * sIncludes and sViewsWithIds; the private constructor then unpacks it.
     */
    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local field ids (0 through 4) handled in onFieldChange.
        // Each array slot cast here must match the index mapBindings assigned to that view.
        super(bindingComponent, root, 5
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.melvolin.commotion.databinding.ShoutItemLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageActivityToolbar.setTag(null);
        this.messageHistory.setTag(null);
        // Links the included binding to this one as its container; its changes arrive in
        // onFieldChange as local id 1.
        setContainedBinding(this.originalMessage);
        this.responsesTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-invalidation bit and schedules
        // the first bind, so every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending partial bits can be dropped because 0x80 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The included layout is fully invalidated too, so it rebinds even if none of the values
        // passed to it change.
        originalMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings
        // flushes it through executeBindingsOn.
        if (originalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state alone.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 only makes executeBindings pass the new handler on to the included layout.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear about the new variable first; the rebind is only
        // scheduled here and runs later.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask, so a new view model re-reads all four LiveData
            // fields and re-registers observers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        originalMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, or 1 for the included
        // binding. Any unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 1 :
                return onChangeOriginalMessage((com.melvolin.commotion.databinding.ShoutItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelReplies((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
            case 4 :
                return onChangeViewModelHasReplies((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; any other field id returns
        // false and no bit is set. The other change handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalMessage(com.melvolin.commotion.databinding.ShoutItemLayoutBinding OriginalMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplies(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelReplies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReplies(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasReplies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // set then records fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;
        com.melvolin.commotion.model.Item viewModelItemData = null;
        boolean safeUnboxViewModelRepliesIsLoading = false;
        java.lang.Boolean viewModelRepliesIsLoading = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationData = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelReplies = null;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        boolean viewModelRepliesLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesValueViewModelHasRepliesValue = false;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelRepliesData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasReplies = null;
        boolean notViewModelRepliesIsLoading = false;
        java.lang.Boolean viewModelHasRepliesValue = null;
        boolean safeUnboxViewModelHasRepliesValue = false;
        boolean notViewModelHasRepliesValue = false;
        com.melvolin.commotion.ui.message.MessageViewModel viewModel = mViewModel;

        // 0xdd is every bit except handler (0x20) and the included layout (0x2); a change to only
        // those two skips all view-model reads.
        if ((dirtyFlags & 0xddL) != 0) {


            // The item is re-read on a full invalidation, a new view model or an item change
            // (0x80, 0x40, 0x1).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Runs even when viewModelItem is null, so the observer registered under id 0
                    // always follows the current LiveData.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemValue = viewModelItem.getValue();
                    }
                    // A null view model, LiveData, value or Resource leaves viewModelItemData
                    // null, and that null is still passed to the included layout.
                    if (viewModelItemValue != null) {
                        // read viewModel.item.getValue().data
                        viewModelItemData = viewModelItemValue.data;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationData = viewModelStation.getValue();
                    }
            }
            // 0xd8 adds hasReplies (0x10) to the replies triggers, because the empty-responses
            // text depends on both values.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replies
                        viewModelReplies = viewModel.replies;
                    }
                    updateLiveDataRegistration(3, viewModelReplies);


                    if (viewModelReplies != null) {
                        // read viewModel.replies.getValue()
                        viewModelRepliesData = viewModelReplies.getValue();
                    }


                    if (viewModelRepliesData != null) {
                        // read viewModel.replies.getValue().isLoading()
                        viewModelRepliesIsLoading = viewModelRepliesData.isLoading();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.replies.isLoading)
                    safeUnboxViewModelRepliesIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRepliesIsLoading);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.replies.isLoading)
                    notViewModelRepliesIsLoading = !safeUnboxViewModelRepliesIsLoading;
                    // These derived bits live only in the local copy. 0x200 (not loading) enables
                    // the hasReplies read below. 0x100 (loading) leaves
                    // notViewModelHasRepliesValue false, which hides the empty-responses text.
                    if(notViewModelRepliesIsLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReplies
                        viewModelHasReplies = viewModel.hasReplies;
                    }
                    updateLiveDataRegistration(4, viewModelHasReplies);


                    if (viewModelHasReplies != null) {
                        // read viewModel.hasReplies.getValue()
                        viewModelHasRepliesValue = viewModelHasReplies.getValue();
                    }
                    // Drives the visibility of messageHistory and responsesTextView further down;
                    // a null value reads as false.
                    safeUnboxViewModelHasRepliesValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRepliesValue);
            }
        }
        // hasReplies is only needed for the empty-responses view once replies are not loading
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasReplies
                    viewModelHasReplies = viewModel.hasReplies;
                }
                // May read and register hasReplies under id 4 a second time in one pass; both
                // reads return the same LiveData.
                updateLiveDataRegistration(4, viewModelHasReplies);


                if (viewModelHasReplies != null) {
                    // read viewModel.hasReplies.getValue()
                    viewModelHasRepliesValue = viewModelHasReplies.getValue();
                }
                safeUnboxViewModelHasRepliesValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRepliesValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasReplies.value)
                notViewModelHasRepliesValue = !safeUnboxViewModelHasRepliesValue;
        }

        if ((dirtyFlags & 0xd8L) != 0) {
            // Example: replies not loading and hasReplies false gives true, so mboundView3 shows.
            // If replies are loading the result is false whatever hasReplies holds.
            viewModelRepliesLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesValueViewModelHasRepliesValue = notViewModelRepliesIsLoading ? notViewModelHasRepliesValue : false;
        }

        if ((dirtyFlags & 0xd8L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView3, viewModelRepliesLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasRepliesValueViewModelHasRepliesValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The toolbar gets the station theme and the included item layout gets the same
            // Station; a null Station is passed through unchanged.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.messageActivityToolbar, viewModelStationData);
            this.originalMessage.setStation(viewModelStationData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.messageHistory, safeUnboxViewModelHasRepliesValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.responsesTextView, safeUnboxViewModelHasRepliesValue);
        }
        // 0xa0: the handler is forwarded only on a full invalidation or after setHandler.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.originalMessage.setHandler(handler);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.originalMessage.setItem(viewModelItemData);
        }
        // Runs the included layout's pending bindings now, so it shows the values just set within
        // the same pass.
        executeBindingsOn(originalMessage);
    }
}
