/*
 * Binds a non-dismissable ad card: the ad title, body and image from the item, plus a click target
 * on the card content that forwards to the handler. Only the item and full-rebind bits drive view
 * updates. The handler is read at click time rather than bound to a view, and station and
 * showTimestamp are stored but mark no flag and reach no view. executeBindings copies and clears
 * the flags under the lock before reading the item.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.stream.Ad;

public class AdItemLayoutBindingImpl extends AdItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 and 6 are found by id; the constructor reads slots 0 to 6 from an array of
        // size 7.
        sViewsWithIds.put(R.id.promoted_text_view, 5);
        sViewsWithIds.put(R.id.materialCardView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public AdItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and both update blocks in executeBindings test for
                // it.
                mDirtyFlags = 0x10L;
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
     * Returns true for the four known ids and false otherwise; showTimestamp must be a Boolean or
     * the cast fails.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // station
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        // handler
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        // item
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        // showTimestamp
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit, no notification and no rebind request.
     */
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
    }
    /**
     * Bit 0x2 schedules a pass, but no mask in executeBindings includes it, so that pass changes
     * no view; the new handler takes effect because the click callback reads mHandler directly.
     */
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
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
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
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
        // Only the item is read here; station and showTimestamp take no part in the views.
        com.melvolin.commotion.model.Item item = mItem;

        Ad itemDataCastItemDataAd = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataContent = null;
        java.lang.Object itemData = null;

        // 0x14 is the item bit 0x4 plus the full bit 0x10. After setItem the flags are 0x4, so
        // this block and the text and image updates run while the listener block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // Assumes item.data holds an Ad; a null item or null data passes null to both text
                // adapters.
                if (itemData != null) {
                    // read (ItemData) as Ad
                    itemDataCastItemDataAd = ((Ad) itemData);
                }


                if (itemDataCastItemDataAd != null) {
                    // read Ad.title
                    itemDataTitle = itemDataCastItemDataAd.title;
                    // read Ad.content
                    itemDataContent = itemDataCastItemDataAd.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, itemDataContent);
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, itemDataTitle);
        }
        // Runs only on a full rebind; the listener object never changes, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Handler and item are copied to locals first, so a concurrent setter cannot null the
        // handler between this check and the call; the item may still be null when it is passed
        // on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickStreamAd(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): showTimestamp
        flag 4 (0x10L): null
    flag mapping end*/
}
