/*
 * Binds the notifications screen to a NotificationViewModel. The toolbar takes the station theme,
 * and the notification list decides which of the RecyclerView and the empty-state LinearLayout is
 * visible. setViewModel and the change callbacks for the two observed LiveData fields (station as
 * local id 0, stationNotifications as id 1) OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the views tied to them. Bits are
 * 0x1 station, 0x2 notifications, 0x4 view model and 0x8 full invalidation.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class NotificationsActivityBindingImpl extends NotificationsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so there is no include table.
        sIncludes = null;
        // The app bar and collapsing toolbar have ids but no expressions; they occupy indexes 4
        // and 5 of the 6-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // pending rebind bits; 0x8 marks a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationsRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because it is part of both masks used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * With no included layouts, only this binding's own flags count.
     */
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
        // Only viewModel is accepted here. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.notifications.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads the station and notifications and
            // re-registers both observers.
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
                return onChangeViewModelStationNotifications((androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only BR._all marks the station dirty; any other field id returns false, so no rebind is
        // requested. The notifications handler below works the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationNotifications(androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>> ViewModelStationNotifications, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>> viewModelStationNotifications = null;
        java.util.List<com.melvolin.commotion.model.Notification> viewModelStationNotificationsData = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        boolean viewModelStationNotificationsDataSizeInt1 = false;
        com.melvolin.commotion.model.Station viewModelStationData = null;
        boolean viewModelStationNotificationsDataSizeInt0 = false;
        com.melvolin.commotion.ui.notifications.NotificationViewModel viewModel = mViewModel;
        int viewModelStationNotificationsDataSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a full invalidation, a new view model or a station change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Runs even with a null LiveData, so the id-0 observer always follows the
                    // current station field.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationData = viewModelStation.getValue();
                    }
            }
            // 0xe covers a full invalidation, a new view model or a notification list change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationNotifications
                        viewModelStationNotifications = viewModel.stationNotifications;
                    }
                    updateLiveDataRegistration(1, viewModelStationNotifications);


                    if (viewModelStationNotifications != null) {
                        // read viewModel.stationNotifications.getValue()
                        viewModelStationNotificationsData = viewModelStationNotifications.getValue();
                    }


                    // A null view model, LiveData or list leaves the size at 0, which counts as
                    // empty.
                    if (viewModelStationNotificationsData != null) {
                        // read viewModel.stationNotifications.getValue().size()
                        viewModelStationNotificationsDataSize = viewModelStationNotificationsData.size();
                    }


                    // read viewModel.stationNotifications.getValue().size() >= 1
                    viewModelStationNotificationsDataSizeInt1 = (viewModelStationNotificationsDataSize) >= (1);
                    // read viewModel.stationNotifications.getValue().size() == 0
                    viewModelStationNotificationsDataSizeInt0 = (viewModelStationNotificationsDataSize) == (0);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView2, viewModelStationNotificationsDataSizeInt0);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.notificationsRecyclerView, viewModelStationNotificationsDataSizeInt1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null Station (no view model or no value yet) is still passed to the adapter.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationData);
        }
    }
}
