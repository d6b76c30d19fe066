/*
 * Keeps the profile screen in step with three plain variables set from outside. Each setter stores
 * its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and updates only the views those bits select. Clicks on the two entries go through two
 * listener objects built in the constructor. Each listener reports a source id to
 * _internalCallbackOnClick, which reads the handler at click time, so replacing the handler needs
 * no view update.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Binds the profile screen: the user identifier text, the history and blocked users entries that
 * call the handler, and the station's tint on the entries' icons. No LiveData is observed; the
 * activity sets station and userIdentifier from its own observers.
 */
public class ProfileActivityBindingImpl extends ProfileActivityBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The accounts list and app bar have no expression, so they take slots 5 and 6 after the
        // bound views 0 to 4, and mapBindings needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_recycler_view, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Index 2 shows the user identifier. Indices 3 and 4 are the entries whose clicks reach
     * onClickViewHistory and onClickViewBlockedUsers.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * mCallback31 carries source id 1 and mCallback32 source id 2; the switch in
     * _internalCallbackOnClick maps them to the two handler methods.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has nothing to report and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first pass, which sees 0x8, has
        // listeners to attach.
        mCallback32 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects every branch in executeBindings. It is the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x8L;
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
        // Any other variable id falls through and returns false.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileActivity.Handler) variable);
        }
        else if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.userIdentifier == variableId) {
            setUserIdentifier((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings selects 0x1 alone, so a handler change redraws nothing;
            // the next click picks up the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // 0x2 lies in mask 0xa, so a new station re-tints the toolbar and both entry icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setUserIdentifier(@Nullable java.lang.String UserIdentifier) {
        this.mUserIdentifier = UserIdentifier;
        synchronized(this) {
            // 0x4 lies only in mask 0xc, which updates just the identifier text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userIdentifier);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String userIdentifier = mUserIdentifier;
        // Stays 0 when station is null, so the icons are given 0 rather than being skipped.
        int stationGetTintColor = 0;

        // 0xa covers a station change (0x2) or full invalidation (0x8). Example: after only
        // setUserIdentifier the flags are 0x4, and 0x4 & 0xa = 0, so the station is not read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (station != null) {
                    // read station.getTintColor()
                    stationGetTintColor = station.getTintColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The toolbar receives the station even when it is null, and both entries share the
            // one tint value.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView3, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView4, stationGetTintColor);
        }
        // 0xc covers a userIdentifier change (0x4) or full invalidation; a null identifier is
        // passed to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userIdentifier);
        }
        // Only full invalidation attaches the listeners. They are the same objects each time, so
        // later passes need not repeat this.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 come from the two listeners built in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler = mHandler;

                // With no handler set, the click is dropped without effect.
                if ((handler) != (null)) {

                    handler.onClickViewHistory(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler = mHandler;

                if ((handler) != (null)) {

                    handler.onClickViewBlockedUsers(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): station
        flag 2 (0x4L): userIdentifier
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
