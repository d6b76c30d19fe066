/*
 * Binds one stream item row to its layout: four variables (station, item, showTimestamp, handler)
 * feed the views. Each setter records a dirty bit, and executeBindings later reads those bits to
 * decide which groups of views to refresh. Clicks on the row and on its two attachment views go
 * through three click listeners. Those listeners all route to _internalCallbackOnClick, which
 * reads the current handler and item at click time. A single mDirtyFlags long, guarded by
 * synchronized(this), is the state shared between the setters and the bind pass.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.stream.Message;

/**
 * Implements the Listener of the package's OnClickListener so that one method, chosen by source
 * id, can serve all three click listeners.
 */
public class ShoutItemLayoutBindingImpl extends ShoutItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view needs an id lookup; every other view is found by its position in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 9 is the last of the 10 slots passed to mapBindings, so the card view is cast from
        // bindings[9] in the constructor below.
        sViewsWithIds.put(R.id.cardView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layout's tenth text slot, bindings[8], has no public field; it shows the item's reply
     * context and is held privately here.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Resolves all 10 views of the inflated root into an array and hands it to the private
     * constructor.
     */
    public ShoutItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The array positions used in the casts must match the layout's binding indexes. For example,
     * the image attachment is bindings[4] and the row root is bindings[0].
     */
    private ShoutItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used only to locate the views, so they do not linger on the
        // views.
        this.audioAttachment.setTag(null);
        this.imageAttachment.setTag(null);
        this.inReplyCaption.setTag(null);
        this.inReplyTo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.message.setTag(null);
        this.shoutItemTimestamp.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first bind pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x10 bit. Because every mask in executeBindings
                // includes 0x10, this single bit makes all sections run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran since the last executeBindings cleared
        // the flags.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: it stores the value, sets its own dirty bit under the
     * lock, notifies observers, then schedules a rebind. The bind pass therefore sees the stored
     * value together with its bit.
     */
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. On the next pass, 0x2 & 0x12 is nonzero, so only the item-driven views
     * refresh; 0x2 & 0x11 is zero, so the station tint is left as is.
     */
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. A null value is allowed, and it is later unboxed to false, which hides the
     * timestamp.
     */
    public void setShowTimestamp(@Nullable java.lang.Boolean showTimestamp) {
        this.mShowTimestamp = showTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showTimestamp);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. No mask in executeBindings tests this bit, because the handler is read only
     * when a click happens.
     */
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Nothing in this layout registers an observable field, so the switch has no cases and no
     * field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a setter that runs during this pass marks
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        java.lang.String itemMessageReplyContext = null;
        java.lang.Object itemData = null;
        Message dataMessage = null;
        java.lang.String messageUserAvatarUrl = null;
        int messageNetworkResource = 0;
        int stationTintColor = 0;
        boolean messageHasAudioAttachment = false;
        boolean isReply = false;
        java.lang.String messageMessage = null;
        java.lang.String messageUserName = null;
        java.lang.String itemMessageReplyCaption = null;
        Message itemMessage = null;
        boolean messageHasImageAttachment = false;
        java.util.Date itemDate = null;
        boolean messageMessageLength = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = false;

        // Station values are read only when bit 0x1 or the full-rebind bit 0x10 is set. A null
        // station leaves the tint at 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }


        }
        // The item must be null or carry a data object that is a Message; any other data type
        // makes the cast below throw ClassCastException.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.isReply
                    isReply = item.isReply();
                    // read item.data
                    itemData = item.data;
                    // read item.date
                    itemDate = item.date;
                    // read item.getMessage()
                    itemMessage = item.getMessage();
                }


                // read item.data as a Message
                dataMessage = (Message) itemData;
                // With a null item or null data, every Message-derived value keeps its default:
                // null text, 0 resource and false flags. This hides the attachments and the
                // message.
                if (dataMessage != null) {
                    // read item.data.userAvatarUrl
                    messageUserAvatarUrl = dataMessage.userAvatarUrl;
                    // read item.data.getNetworkResource()
                    messageNetworkResource = dataMessage.getNetworkResource();
                    // read item.data.userName
                    messageUserName = dataMessage.userName;
                    // read item.data.hasAudioAttachment()
                    messageHasAudioAttachment = dataMessage.hasAudioAttachment();
                    // read item.data.message
                    messageMessage = dataMessage.message;
                    // read item.data.hasImageAttachment()
                    messageHasImageAttachment = dataMessage.hasImageAttachment();
                }


            // read item.data.message.length()
            int messageLength = (messageMessage != null) ? messageMessage.length() : 0;
            // read (item.data.message.length()) > 0
            messageMessageLength = messageLength > 0;
                if (itemMessage != null) {
                    // read item.message.replyContext
                    itemMessageReplyContext = itemMessage.replyContext;
                    // read item.message.replyCaption
                    itemMessageReplyCaption = itemMessage.replyCaption;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read showTimestamp == true
                androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind (0x10); later variable changes never
            // reattach them.
            this.audioAttachment.setOnClickListener(mCallback15);
            this.imageAttachment.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.audioAttachment, messageHasAudioAttachment);
            // The image loader receives the whole Message rather than a URL, and visibility is
            // applied right after from hasImageAttachment.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageAttachment, dataMessage);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageAttachment, messageHasImageAttachment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inReplyCaption, itemMessageReplyCaption);
            // The reply caption, the in-reply label and the reply-context view all share the
            // item's isReply flag, so they appear or hide together.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.inReplyCaption, isReply);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.inReplyTo, isReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemMessageReplyContext);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView8, isReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageMessage);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.message, messageMessageLength);
            // The timestamp text comes from the item's date, while its visibility is set
            // separately under the 0x14 mask from showTimestamp.
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.shoutItemTimestamp, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, messageUserName);
            // The header text view gets the user name, the avatar drawn on its left and the
            // network resource drawn on its right.
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableLeftImage(this.textView10, messageUserAvatarUrl);
            com.melvolin.commotion.ui.shared.BindingAdapters.setDrawableRightImage(this.textView10, messageNetworkResource);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.audioAttachment, stationTintColor);
            // The station tint colours three things: the audio icon, the link text colour in the
            // message and the header background.
            this.message.setLinkTextColor(stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setHeaderBackground(this.textView10, station);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.shoutItemTimestamp, androidxDatabindingViewDataBindingSafeUnboxShowTimestamp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Runs at click time with the handler and item current at that moment, not the values from
        // the last bind pass.
        switch(sourceId) {
            // Source 1 is the row root: it passes the clicked view and the current item, which may
            // be null, to onClickStreamMessage.
            case 1: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                // item
                com.melvolin.commotion.model.Item item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is silently ignored.
                if (handlerJavaLangObjectNull) {



                    handler.onClickStreamMessage(callbackArg_0, item);
                }
                break;
            }
            // Source 2 is the audio attachment view.
            case 2: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                // item
                com.melvolin.commotion.model.Item item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickStreamAttachment(callbackArg_0, item);
                }
                break;
            }
            // Source 3 is the image attachment view. It calls the same handler method as source 2,
            // so the handler tells the two apart by the view it receives.
            case 3: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
                // item
                com.melvolin.commotion.model.Item item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickStreamAttachment(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): item
        flag 2 (0x4L): showTimestamp
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
