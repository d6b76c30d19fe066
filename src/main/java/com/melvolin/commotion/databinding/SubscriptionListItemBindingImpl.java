/*
 * Binds one subscription row: a checkbox and two texts come from a Subscription, and the checkbox
 * tint comes from a Station. A checkbox click is forwarded to a handler with the clicked view and
 * the subscription. Each setter sets its own bit in mDirtyFlags. executeBindings clears the bits
 * under the lock and uses separate masks, so a new station only retints and a new subscription
 * only rewrites the texts and checked state. Clicks bypass that pass: the listener built in the
 * constructor leads to _internalCallbackOnClick, which reads the fields when the click happens.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melvolin.commotion.BR;

public class SubscriptionListItemBindingImpl extends SubscriptionListItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback19;

    public SubscriptionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size is 4: the root at 0, then the checkbox and two text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionListItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No LiveData slots are observed; all inputs are plain fields, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // mCallback19 is assigned before invalidateAll because the first full pass attaches it
        // under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0x9, 0xa and 0x8), so it forces a
                // full pass.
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
            if (BR.station == variableId) {
                setStation((com.melvolin.commotion.model.Station) variable);
            }
            else if (BR.subscription == variableId) {
                setSubscription((com.melvolin.commotion.model.Subscription) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler) variable);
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
            // Bit 0x1 is only in mask 0x9, so a new station retints the checkbox and leaves the
            // texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setSubscription(@Nullable com.melvolin.commotion.model.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so the texts and checked state are rewritten and the
            // tint is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read by _internalCallbackOnClick at click time rather than in
            // executeBindings.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        boolean subscriptionSubscribed = false;
        java.lang.String subscriptionDescription = null;
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;
        int stationTintColor = 0;
        java.lang.String subscriptionName = null;

        // With a null station the tint stays 0, and that value is still turned into a color state
        // list below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null subscription the texts are set to null and the checkbox is
                // unchecked, because subscriptionSubscribed stays false.
                if (subscription != null) {
                    // read subscription.description
                    subscriptionDescription = subscription.description;
                    // read subscription.subscribed
                    subscriptionSubscribed = subscription.subscribed;
                    // read subscription.name
                    subscriptionName = subscription.name;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, subscriptionSubscribed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, subscriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, subscriptionName);
        }
        // 0x8 comes only from invalidateAll, so the click listener is attached on full rebinds,
        // not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkBox.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setButtonTintList exists on CompoundButton from API 21, so on older devices the tint
            // is skipped.
            if (getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subscription
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;



        // The locals hold the field values, so the null check and the call see the same handler; a
        // null handler makes the click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The clicked view is passed along with the subscription, which may be null.
            handler.onToggleSubscription(callbackArg_0, subscription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): subscription
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
