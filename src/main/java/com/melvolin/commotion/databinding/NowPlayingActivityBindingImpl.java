/*
 * Binds the now-playing screen. The toolbar follows the view model's station LiveData. The handler
 * and view model are passed down to the included now_playing_fragment layout, which is
 * invalidated, given the lifecycle owner and flushed together with this binding. Setters and
 * change callbacks OR bits into mDirtyFlags (0x1 station, 0x2 included layout, 0x4 handler, 0x8
 * view model, 0x10 full) and request a rebind. executeBindings snapshots and clears them and runs
 * only the affected steps.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class NowPlayingActivityBindingImpl extends NowPlayingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) hosts one include whose binding sits at index 2 of the 4-slot array;
        // the app bar is at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"now_playing_fragment"},
            new int[] {2},
            new int[] {R.layout.now_playing_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind bits; 0x10 marks a full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NowPlayingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NowPlayingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed ids: the station LiveData (0) and the included layout (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.melvolin.commotion.databinding.NowPlayingFragmentBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one; its changes arrive in onFieldChange as local id
        // 1.
        setContainedBinding(this.nowPlayingLayout);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so it alone forces a full pass.
                mDirtyFlags = 0x10L;
        }
        // The included layout is reset as well, so it rebinds even if the handler and view model
        // stay the same.
        nowPlayingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts here, because executeBindings flushes
        // it.
        if (nowPlayingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 only forwards the handler to the included layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 both re-reads the station and forwards the view model to the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers share this screen's
        // lifecycle.
        nowPlayingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeNowPlayingLayout((com.melvolin.commotion.databinding.NowPlayingFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowPlayingLayout(com.melvolin.commotion.databinding.NowPlayingFragmentBinding NowPlayingLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationData = null;

        // 0x19 covers a full invalidation, a new view model or a station change; a null view model
        // or LiveData leaves the station null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(0, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationData = viewModelStation.getValue();
                }
        }
        // The handler and view model are forwarded under separate masks, so changing one does not
        // resend the other.
        if ((dirtyFlags & 0x14L) != 0) {

            this.nowPlayingLayout.setHandler(handler);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.nowPlayingLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationData);
        }
        // The icon tint uses the same mask and Station as the theme and runs after it within one
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.tintToolbarIcons(this.toolbar, viewModelStationData);
        }
        // Flushes the included layout's pending bindings, so the handler and view model just set
        // take effect in this pass.
        executeBindingsOn(nowPlayingLayout);
    }
}
