/*
 * Keeps the playlist screen's toolbar and progress bar in step with the view model. setViewModel
 * and the two LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Both LiveData
 * registrations are redone whenever the view model bit is set, so replacing the view model moves
 * the observers to the new LiveData. After construction, mDirtyFlags is only read or written
 * inside synchronized(this).
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Binds the playlist screen: the toolbar takes the station's theme, and the progress bar shows
 * while the playlist loads. Local fields 0 and 1 observe viewModel.station and viewModel.playlist.
 */
public class PlaylistActivityBindingImpl extends PlaylistActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expression take slots after the bound ones: recycler_view at 3 and
        // app_bar_layout at 4. With 0 root, 1 toolbar and 2 progress bar, mapBindings needs 5
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Has no public field; only executeBindings drives it, through the playlist's loading state.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public PlaylistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 views, placed by their tags or by the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlaylistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one slot each for the station and playlist
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full invalidation bit and matches both masks 0xd and 0xe, so the next
                // pass re-reads station and playlist. Assigning instead of OR-ing drops nothing.
                // This also replaces the all-ones starting value before the first pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.playlist.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.playlist.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rebinds toolbar and progress bar
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty so a rebind follows. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylist((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // A LiveData change is reported as BR._all, meaning the whole value changed; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaylist(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelPlaylist, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear inside the lock. A change arriving during this pass then sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both branches use the same view model even if setViewModel
        // runs meanwhile.
        com.melvolin.commotion.ui.playlist.PlaylistViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelPlaylistGetValue = null;
        boolean viewModelPlaylistLoading = false;

        // 0xf is the union of all four bits; with none set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a station change (0x1), a new view model (0x4) or full invalidation
            // (0x8). Example: a playlist-only change gives flags 0x2, and 0x2 & 0xd = 0, so the
            // station is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // When viewModel is null this passes null and drops the slot 0 observer.
                    // Otherwise slot 0 follows the current station LiveData.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
            }
            // 0xe covers a playlist change (0x2), a new view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelPlaylist = null;

                    if (viewModel != null) {
                        // read viewModel.playlist
                        viewModelPlaylist = viewModel.playlist;
                    }
                    updateLiveDataRegistration(1, viewModelPlaylist);


                    // A null resource, whether from no view model, no LiveData or no value yet,
                    // counts as not loading, so the progress bar gets false.
                    if (viewModelPlaylist != null) {
                        // read viewModel.playlist.getValue()
                        viewModelPlaylistGetValue = viewModelPlaylist.getValue();
                    }
                    // read viewModel.playlist.getValue().isLoading()
                    viewModelPlaylistLoading = viewModelPlaylistGetValue != null && viewModelPlaylistGetValue.isLoading();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when the playlist bits are set, so a station-only change leaves the
            // progress bar alone.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView2, viewModelPlaylistLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The station may be null here, with no view model or no value yet, and is passed
            // through unchanged.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.playlist
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
