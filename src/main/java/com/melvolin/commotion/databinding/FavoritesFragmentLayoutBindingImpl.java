/*
 * Binds a FavoritesViewModel to the favorites screen. It shows either the recycler list or the
 * empty layout, depending on hasFavorites, and tints an image with the current station's tint
 * color. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads the view model and updates only the views whose
 * inputs changed. The view model's two LiveData fields are observed under local ids 0 (station)
 * and 1 (hasFavorites), and onFieldChange maps those ids back to dirty bits.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class FavoritesFragmentLayoutBindingImpl extends FavoritesFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry a layout id but no binding expression get fixed slots in the bindings
        // array: 4 for the no-favorites view and 5 for the guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_favorites_view, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.ImageView tintedView;

    /**
     * Dirty bits are 0x1 for a station LiveData change, 0x2 for a hasFavorites LiveData change,
     * 0x4 for a replaced viewModel and 0x8 for a full invalidate. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll sets the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FavoritesFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills from the root, with indices 0
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding tracks, matching
        // local ids 0 and 1 used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.favoritesRecyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.tintedView = (android.widget.ImageView) bindings[3];
        this.tintedView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views reflect the initial view model even if it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits. 0x8 alone selects every
                // branch in executeBindings because it lies in both the 0xd and 0xe masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; a completed rebind leaves the
            // flags at 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller can tell that this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the view model dirty; the views change later, when the requested rebind
            // runs executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFavorites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only the whole-object change reported by LiveData observation is handled. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFavorites(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFavorites, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        int viewModelStationGetTintColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFavorites = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueInt8Int0 = 0;
        com.melvolin.commotion.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasFavoritesGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueInverse = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

        // 0xd groups the station, viewModel and full-invalidate bits; 0xe groups the hasFavorites,
        // viewModel and full-invalidate bits. For example, a hasFavorites emission sets only 0x2,
        // so the station reads and the tint update are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Moves the observer for local id 0 to the current station LiveData and drops
                    // the old one; with a null view model it only unregisters.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // A null view model, LiveData or value leaves the tint color at 0, and that 0
                    // is still applied below.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().getTintColor()
                        viewModelStationGetTintColor = viewModelStationGetValue.getTintColor();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFavorites
                        viewModelHasFavorites = viewModel.hasFavorites;
                    }
                    // Moves the observer for local id 1 to the current hasFavorites LiveData, so
                    // later emissions arrive through onChangeViewModelHasFavorites.
                    updateLiveDataRegistration(1, viewModelHasFavorites);


                    if (viewModelHasFavorites != null) {
                        // read viewModel.hasFavorites.getValue()
                        viewModelHasFavoritesGetValue = viewModelHasFavorites.getValue();
                    }


                    // read safeUnbox(viewModel.hasFavorites.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFavoritesGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !safeUnbox(viewModel.hasFavorites.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue;
                    // read !safeUnbox(viewModel.hasFavorites.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // safeUnbox turns a null Boolean into false. With no view model or no value yet, the list
        // is GONE and the empty layout is VISIBLE; a true value gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

                // read safeUnbox(viewModel.hasFavorites.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both visibilities come from the same unboxed value, so the list and the empty layout
            // are never shown together.
            this.favoritesRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueViewVISIBLEViewGONE);
            this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasFavoritesGetValueInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // View.setBackgroundTintList exists only from API 21, so on older builds the station
            // color is not applied.
            if (getBuildSdkInt() >= 21) {
                this.tintedView.setBackgroundTintList(BindingAdapters.intToColorStateList(viewModelStationGetTintColor));
            }
        }
    }
}
