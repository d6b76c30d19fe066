/*
 * Binds a dismissable ad card: the ad's title, body and image from the item, a dismiss button
 * tinted with the station color and wired to the handler, and a tap target on the card content.
 * Each setter ORs its own bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings copies and clears the flags, then updates only the views whose masks include a
 * changed bit, with bit 0x8 standing for a full rebind. Clicks on the content read the current
 * handler and item at click time.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.stream.Ad;

public class AdItemDismissableLayoutBindingImpl extends AdItemDismissableLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 and 7 are found by id; the constructor reads slots 0 to 7 from an array of
        // size 8.
        sViewsWithIds.put(R.id.promoted_text_view, 6);
        sViewsWithIds.put(R.id.materialCardView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Created on first use and reused across rebinds; only its target handler changes.
     */
    private OnClickListenerImpl mHandlerOnClickDismissAndroidViewViewOnClickListener;

    public AdItemDismissableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdItemDismissableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; every mask in executeBindings includes 0x8, so
                // each view is refreshed on the next pass.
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

    /**
     * Unknown ids return false; a value of the wrong type fails the cast in the matching setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // station
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        // handler
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.AdItemHandler) variable);
        }
        // item
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters marks only its own bit, so setStation, for example, marks 0x1,
     * which limits the next pass to the tint.
     */
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AdItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock and the variables copied to locals, so a
        // setter running meanwhile marks bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.AdItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;

        int stationTintColor = 0;
        java.lang.String itemDataContent = null;
        com.melvolin.commotion.databinding.AdItemDismissableLayoutBindingImpl.OnClickListenerImpl handlerOnClickDismissAndroidViewViewOnClickListener = null;
        Ad itemDataCastItemDataAd = null;
        java.lang.String itemDataTitle = null;
        java.lang.Object itemData = null;

        // 0x9 is the station bit 0x1 plus the full bit 0x8. A null station leaves the tint at 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        // 0xa is the handler bit 0x2 plus 0x8. With a null handler the listener stays null, so the
        // dismiss button's click listener is cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (handler != null) {
                    // read handler::onClickDismiss
                    handlerOnClickDismissAndroidViewViewOnClickListener = (((mHandlerOnClickDismissAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDismissAndroidViewViewOnClickListener = new com.melvolin.commotion.databinding.AdItemDismissableLayoutBindingImpl.OnClickListenerImpl()) : mHandlerOnClickDismissAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xc is the item bit 0x4 plus 0x8. The cast assumes item.data holds an Ad; a null item or
        // null data leaves both texts null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                if (itemData != null) {
                    // read (ItemData) as Ad
                    itemDataCastItemDataAd = ((Ad) itemData);
                }


                if (itemDataCastItemDataAd != null) {
                    // read Ad.content
                    itemDataContent = itemDataCastItemDataAd.content;
                    // read Ad.title
                    itemDataTitle = itemDataCastItemDataAd.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, itemDataContent);
            // The image adapter receives the whole item, null included, not just the Ad.
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, itemDataTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.dismissButton.setOnClickListener(handlerOnClickDismissAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.dismissButton, stationTintColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvolin.commotion.ui.shared.AdItemHandler value;
        /**
         * Returns null for a null handler so that no listener gets installed; otherwise it returns
         * itself, now pointing at the new handler.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AdItemHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler was set at the last rebind that included the handler bit.
            this.value.onClickDismiss(arg0);        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.shared.AdItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        // sourceId is not checked because this layout registers a single callback, id 1; a null
        // handler makes the click do nothing, and a null item is passed through as is.
        if (handler != null) {
            handler.onClickAdItem(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
