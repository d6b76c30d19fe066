/*
 * Binds the settings screen's layout to a view model and three handler objects. The layout holds a
 * coordinator root, a toolbar, two text views and three included sub-layouts for station contact,
 * preferences and alarms. Setters and LiveData change callbacks record what changed as bits in one
 * long dirty mask, with the bit meanings listed at the end of the class. executeBindings then
 * takes and clears that mask under the object lock, reads only the values whose bits are set,
 * pushes them into the views or the included bindings, and finally runs each included binding's
 * own pending work. Invalidation, pending checks and the lifecycle owner are passed down to the
 * included bindings so they stay in step with this one.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ConfigActivityLayoutBindingImpl extends ConfigActivityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The index table has 11 slots, the same count passed to mapBindings. Slots 5 to 7 hold
        // the three included layouts, and all three are placed inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"config_station_contact_layout", "config_preferences_layout", "config_alarm_layout"},
            new int[] {5, 6, 7},
            new int[] {com.melvolin.commotion.R.layout.config_station_contact_layout,
                com.melvolin.commotion.R.layout.config_preferences_layout,
                com.melvolin.commotion.R.layout.config_alarm_layout});
        // Views found by resource id get fixed slots 8 to 10. The private constructor reads these
        // same slot numbers, so the numbers here and there must stay in agreement.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.station_website, 8);
        sViewsWithIds.put(com.melvolin.commotion.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.melvolin.commotion.R.id.station_toolbar_layout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ConfigActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 11 objects indexed
        // by the slots above. The private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfigActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that onFieldChange dispatches on. Slot 4
        // is the toolbar, which appears in neither table above.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) bindings[7]
            , (com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) bindings[6]
            , (com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The three included bindings are registered as contained so that their rebind requests
        // are routed through this binding. They must be in place before invalidateAll, which calls
        // into each of them.
        setContainedBinding(this.configAlarmLayout);
        setContainedBinding(this.configPreferencesLayout);
        setContainedBinding(this.configStationContactLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags on these views were only needed to locate them during mapBindings, so each tag
        // is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // After the field initializer sets every bit, this call narrows the mask to the
        // initial-binding bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. Every mask tested in executeBindings
                // contains 0x400 (0x604, 0x602, 0x601, 0x440, 0x600, 0x480, 0x500, 0x400), so this
                // single bit is enough to redo every block there.
                mDirtyFlags = 0x400L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately
        // before this binding asks for a rebind.
        configStationContactLayout.invalidateAll();
        configPreferencesLayout.invalidateAll();
        configAlarmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's own mask. If it is zero, the three included
            // bindings are asked in turn, and any one of them reporting pending work makes the
            // whole result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (configStationContactLayout.hasPendingBindings()) {
            return true;
        }
        if (configPreferencesLayout.hasPendingBindings()) {
            return true;
        }
        if (configAlarmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so a caller can tell that the id belongs to no
        // variable of this layout. A matched id is cast to its typed setter's parameter type, so a
        // value of the wrong type fails with a ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (BR.configPrefsHandler == variableId) {
            setConfigPrefsHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (BR.aboutUsHandler == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        // Each setter stores its value, sets its own bit under the lock (handler 0x40,
        // configPrefsHandler 0x80, aboutUsHandler 0x100, viewModel 0x200), notifies property
        // listeners and asks for a rebind. The views themselves change only in the next
        // executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setConfigPrefsHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler ConfigPrefsHandler) {
        this.mConfigPrefsHandler = ConfigPrefsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.configPrefsHandler);
        super.requestRebind();
    }
    @Override
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.aboutUsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        // Bit 0x200 is part of the masks 0x604, 0x602 and 0x601. Replacing the view model
        // therefore makes all three of its LiveData fields be read again and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        configStationContactLayout.setLifecycleOwner(lifecycleOwner);
        configPreferencesLayout.setLifecycleOwner(lifecycleOwner);
        configAlarmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the indices given to updateLiveDataRegistration in executeBindings.
        // Returning true asks for a rebind; an unknown id falls through to false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSmsContactAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAlarms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeConfigStationContactLayout((com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) object, fieldId);
            case 4 :
                return onChangeConfigAlarmLayout((com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) object, fieldId);
            case 5 :
                return onChangeConfigPreferencesLayout((com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSmsContactAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSmsContactAvailable, int fieldId) {
        // Only a change reported for the whole object (_all) sets bit 0x1. Any narrower field id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarms(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAlarms, int fieldId) {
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
    private boolean onChangeConfigStationContactLayout(com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding ConfigStationContactLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigAlarmLayout(com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding ConfigAlarmLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigPreferencesLayout(com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding ConfigPreferencesLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAlarms = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;
        java.lang.Boolean viewModelHasAlarmsGetValue = null;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler configPrefsHandler = mConfigPrefsHandler;
        com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSmsContactAvailable = null;
        java.lang.Boolean viewModelIsSmsContactAvailableGetValue = null;

        // 0x604 covers station (0x4), viewModel (0x200) and initial binding (0x400). For example,
        // after setViewModel the mask is 0x200, and 0x200 & 0x604 = 0x200, so the station is read
        // again.
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Registering at index 2 keeps that slot tied to the current LiveData, or to none
                // when the view model is null. onFieldChange maps index 2 back to bit 0x4.
                updateLiveDataRegistration(2, viewModelStation);


                // A null view model leaves viewModelStation null, so the station passed on is null
                // as well. getValue can also return null before the LiveData holds a value.
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasAlarms
                    viewModelHasAlarms = viewModel.hasAlarms;
                }
                updateLiveDataRegistration(1, viewModelHasAlarms);


                if (viewModelHasAlarms != null) {
                    // read viewModel.hasAlarms.getValue()
                    viewModelHasAlarmsGetValue = viewModelHasAlarms.getValue();
                }
        }
        // The SMS flag follows the same pattern at local field 0 and bit 0x1. The three reads are
        // independent, so a change to one LiveData leaves the other two unread.
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSmsContactAvailable
                    viewModelIsSmsContactAvailable = viewModel.isSmsContactAvailable;
                }
                updateLiveDataRegistration(0, viewModelIsSmsContactAvailable);


                if (viewModelIsSmsContactAvailable != null) {
                    // read viewModel.isSmsContactAvailable.getValue()
                    viewModelIsSmsContactAvailableGetValue = viewModelIsSmsContactAvailable.getValue();
                }
        }
        // The same station value goes to both the alarm and contact sub-bindings and also themes
        // the toolbar.
        if ((dirtyFlags & 0x604L) != 0) {
            this.configAlarmLayout.setStation(viewModelStationGetValue);
            this.configStationContactLayout.setStation(viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.configAlarmLayout.setHasAlarms(viewModelHasAlarmsGetValue);
        }
        // Each handler has its own mask made of its bit plus the initial bit, e.g. 0x440 = 0x40 |
        // 0x400. The handler is therefore pushed on the first pass and after its setter runs, and
        // on no other change.
        if ((dirtyFlags & 0x440L) != 0) {
            this.configAlarmLayout.setHandler(handler);
        }
        // The preferences binding receives the view model object itself rather than a LiveData
        // value. It is refreshed only when the view model is replaced or on the first pass.
        if ((dirtyFlags & 0x600L) != 0) {
            this.configPreferencesLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.configPreferencesLayout.setHandler(configPrefsHandler);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.configStationContactLayout.setAboutUsHandler(aboutUsHandler);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.configStationContactLayout.setCanContactBySMS(viewModelIsSmsContactAvailableGetValue);
        }
        // The version text, the package text and the toolbar title depend on no variable, so they
        // are set only under the initial-binding bit.
        if ((dirtyFlags & 0x400L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.setVersionInfo(this.mboundView2, true);
            com.melvolin.commotion.ui.shared.BindingAdapters.setPackageInfo(this.mboundView3, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.config_activity_toolbar_title));
        }
        // Each included binding runs its pending work in this same pass, so its views reflect the
        // values just pushed into it. The order is contact, then preferences, then alarm.
        executeBindingsOn(configStationContactLayout);
        executeBindingsOn(configPreferencesLayout);
        executeBindingsOn(configAlarmLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSmsContactAvailable
        flag 1 (0x2L): viewModel.hasAlarms
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): configStationContactLayout
        flag 4 (0x10L): configAlarmLayout
        flag 5 (0x20L): configPreferencesLayout
        flag 6 (0x40L): handler
        flag 7 (0x80L): configPrefsHandler
        flag 8 (0x100L): aboutUsHandler
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
