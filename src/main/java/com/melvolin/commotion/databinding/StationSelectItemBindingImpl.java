/*
 * Binds one station row: the icon, title and tagline come from a Station, and a click on the root
 * forwards that station to a StationSelectHandler. Setters set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock and rewrites only the parts whose bits
 * are set. Clicks do not go through executeBindings: the listener built in the constructor takes
 * this object as its Listener with source id 1. Clicks arrive at _internalCallbackOnClick, which
 * reads the station and handler fields at click time.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvolin.commotion.BR;

public class StationSelectItemBindingImpl extends StationSelectItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public StationSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size is 4: the root at 0 and the icon, title and tagline views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StationSelectItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed slots: this row reads plain fields and registers no LiveData, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // mCallback6 is assigned before invalidateAll because the first full pass attaches it to
        // the root under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.station == variableId) {
                setStation((com.melvolin.commotion.model.Station) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((com.melvolin.commotion.ui.stationselect.StationSelectHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new station rewrites the icon and both texts on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.stationselect.StationSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read at click time by _internalCallbackOnClick, not by
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String stationStationIcon = null;
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;
        java.lang.String stationTagline = null;
        java.lang.String stationTitle = null;

        // 0x5 is station plus invalidate; with a null station all three values stay null and are
        // passed to the views as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (station != null) {
                    // read station.stationIcon
                    stationStationIcon = station.stationIcon;
                    // read station.tagline
                    stationTagline = station.tagline;
                    // read station.title
                    stationTitle = station.title;
                }
        }
        // 0x4 is set by invalidateAll, so clipping and the click listener are applied on full
        // invalidations rather than on every station change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView, true);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cast gives the null third argument a type, selecting the loadImage overload
            // whose third parameter is a Drawable.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, stationStationIcon, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stationTagline);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // station
        com.melvolin.commotion.model.Station station = mStation;
        // handler
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;



        // The fields are copied to locals first so the null check and the call use the same
        // handler even if a setter runs in between; a null handler makes the click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // station may be null here and is passed as it is.
            handler.onStationSelect(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
