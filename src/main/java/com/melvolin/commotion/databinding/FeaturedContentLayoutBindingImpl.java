/*
 * Binds a FeaturedContentViewModel to the featured-content layout, where the only data-driven
 * effect is tinting one image with the tint color of the view model's current station. Setting the
 * view model, or a new station value arriving, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then re-reads the station and reapplies the tint. The tab layout, view pager,
 * guideline and no-items view are only located and handed to the superclass; this class never
 * updates them.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class FeaturedContentLayoutBindingImpl extends FeaturedContentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.no_featured_items_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView tintedView;

    /**
     * Dirty bits are 0x1 for a station LiveData change, 0x2 for a replaced viewModel and 0x4 for a
     * full invalidate, so every pending change falls within the 0x7 mask.
     */
    private long mDirtyFlags = -1L;

    public FeaturedContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 2 to 5 come from the id table above; slot 0 is the root and slot 1 the tinted
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturedContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the station LiveData, under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tintedView = (android.widget.ImageView) bindings[1];
        this.tintedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the full-invalidate bit and discards the -1 initial value.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.featured.FeaturedContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.featured.FeaturedContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock lets a change during this pass set new
        // bits and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        int viewModelStationGetTintColor = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.ui.featured.FeaturedContentViewModel viewModel = mViewModel;

        // Every defined bit lies in 0x7, so any pending change re-reads the station and
        // re-registers its observer; there is no narrower partial path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // After setViewModel, this drops the observer on the old station LiveData and
                // watches the new one, so later emissions route through onChangeViewModelStation.
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }


                // With no view model, LiveData or station value, the color stays 0 and is still
                // passed to intToColorStateList.
                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().getTintColor()
                    viewModelStationGetTintColor = viewModelStationGetValue.getTintColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This guards View.setBackgroundTintList, which needs API 21; below that level the
            // image's tint is left untouched.
            if (getBuildSdkInt() >= 21) {
                this.tintedView.setBackgroundTintList(BindingAdapters.intToColorStateList(viewModelStationGetTintColor));
            }
        }
    }
}
