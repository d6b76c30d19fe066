/*
 * Binds the station screen's bottom navigation and toolbar to three LiveData fields of a
 * StationViewModel and to a Menu. Setters and LiveData callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears them, then uses masks to reread only the LiveData slots and
 * call only the adapters whose inputs changed. Slots 0, 1 and 2 of updateLiveDataRegistration
 * observe canSwitchStation, station and activeAccount, and onFieldChange maps each slot back to
 * its bit. Bits 0x10 (view model) and 0x20 (invalidateAll) are in every mask, so either one redoes
 * the whole pass.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvolin.commotion.BR;

public class StationActivityBindingImpl extends StationActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions; the table gives them array indices 3 to 5
        // so mapBindings can place them for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.station_current_fragment, 3);
        sViewsWithIds.put(com.melvolin.commotion.R.id.audio_controls, 4);
        sViewsWithIds.put(com.melvolin.commotion.R.id.app_bar_layout, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public StationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size is 6: the root at 0, bottom navigation at 1, toolbar at 2, and the three
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StationActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 matches the three LiveData slots (0 to 2) used in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Tags are cleared only on the views this class writes to; the id-mapped views are left as
        // they are.
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The 0x20 set by invalidateAll lies in every mask, so the first pass runs every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            if (BR.menu == variableId) {
                setMenu((android.view.Menu) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.melvolin.commotion.ui.station.StationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable android.view.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x3c, so a new menu reruns setUserProfileIcon without
            // rereading station or canSwitchStation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.station.StationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model re-registers all three LiveData slots
            // and reruns every adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers passed to updateLiveDataRegistration: 0 is
        // canSwitchStation, 1 is station and 2 is activeAccount, and each handler sets that slot's
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSwitchStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSwitchStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSwitchStation, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelActiveAccount, int fieldId) {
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
        // Copying and clearing under the lock means bits set by a setter during this pass stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanSwitchStationIsTrue = false;
        java.lang.Boolean viewModelCanSwitchStationGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelActiveAccount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSwitchStation = null;
        com.melvolin.commotion.ui.station.StationViewModel viewModel = mViewModel;
        int stationTintColor = 0;
        com.melvolin.commotion.model.user.Account viewModelActiveAccountGetValue = null;
        android.view.Menu menu = mMenu;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;

        // 0x3f covers all six bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is canSwitchStation, station, view model and invalidate. Station is reread even
            // when only canSwitchStation changed, because configureStationToolbar needs both
            // values. Example: only 0x1 set gives 0x1 & 0x33 = 0x1, so this block runs, while 0x1
            // & 0x32 = 0 skips the tint step below.
            if ((dirtyFlags & 0x33L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canSwitchStation
                    viewModelCanSwitchStation = viewModel.canSwitchStation;
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Both slots are updated even when the view model is null; null is then passed for
                // each slot.
                updateLiveDataRegistration(0, viewModelCanSwitchStation);
                updateLiveDataRegistration(1, viewModelStation);


                if (viewModelCanSwitchStation != null) {
                    // read viewModel.canSwitchStation.getValue()
                    viewModelCanSwitchStationGetValue = viewModelCanSwitchStation.getValue();
                }
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }

                // read safeUnbox(viewModel.canSwitchStation.getValue())
                viewModelCanSwitchStationIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSwitchStationGetValue);
                // safeUnbox above turns a null value into false, so canSwitchStation reads as
                // false when it is unset. The 0x32 mask leaves out canSwitchStation, so the tint
                // color is read only when the station, view model or invalidate bit is set.
                if ((dirtyFlags & 0x32L) != 0) {

                        // stationTintColor stays 0 when there is no station value.
                        if (viewModelStationGetValue != null) {
                            // read viewModel.station.getValue().tintColor
                            stationTintColor = viewModelStationGetValue.getTintColor();
                        }
                }
            }
            // 0x3c covers activeAccount, menu, view model and invalidate; the account is reread
            // when only the menu changes, because setUserProfileIcon takes both.
            if ((dirtyFlags & 0x3cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.activeAccount
                    viewModelActiveAccount = viewModel.activeAccount;
                }
                updateLiveDataRegistration(2, viewModelActiveAccount);


                if (viewModelActiveAccount != null) {
                    // read viewModel.activeAccount.getValue()
                    viewModelActiveAccountGetValue = viewModelActiveAccount.getValue();
                }
            }
        }
        // Because 0x32 is a subset of 0x33, whenever this runs the station value and its tint
        // color were read above.
        if ((dirtyFlags & 0x32L) != 0) {

            com.melvolin.commotion.ui.station.StationBindingAdapters.applyNavigationColorStateList(this.bottomNavigationView, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs when either station or canSwitchStation changed, with both values freshly read
            // above.
            com.melvolin.commotion.ui.station.StationBindingAdapters.configureStationToolbar(this.toolbar, viewModelStationGetValue, viewModelCanSwitchStationIsTrue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The account is null when the view model, its LiveData or the value is null; menu is
            // whatever setMenu last stored.
            com.melvolin.commotion.ui.station.StationBindingAdapters.setUserProfileIcon(this.toolbar, menu, viewModelActiveAccountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSwitchStation
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.activeAccount
        flag 3 (0x8L): menu
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
