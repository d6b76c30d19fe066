/*
 * Binds one TextView to three variables: a station whose tint color goes to the text drawable, a
 * message shown as the text, and a handler run on click. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the view properties whose bits are set. The click listener is attached once, and it
 * looks up the handler only when a click arrives.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;

public class AddItemLayoutBindingImpl extends AddItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    // end of Dirty Flag

    public AddItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view; with no includes and no id-only views, the
        // array holds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AddItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 given to the superclass is the number of observable fields watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.rootView = (android.widget.TextView) bindings[0];
        // The tag is cleared once the view has been mapped, and setRootTag then links the root
        // back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // invalidateAll has to run after mCallback2 exists, because the first executeBindings sees
        // bit 0x8 and attaches that listener to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh, and every mask tested in executeBindings (0x9,
                // 0xc, 0x8) includes it, so the first pass sets the text, tint and click listener
                // together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits left by a setter that ran after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without changing state.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.OnAddItemHandler) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // The value is stored before the bit is set under the lock, so the pass that clears
            // this bit reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.OnAddItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but no mask in executeBindings tests it; a new handler
            // still takes effect because the click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.OnAddItemHandler handler = mHandler;
        java.lang.String message = mMessage;
        int stationTintColor = 0;

        // Example: setMessage alone leaves 0x4; 0x4 & 0x9 is 0, so the tint is neither read nor
        // reapplied, while 0x4 & 0xc is non-zero and the text is set.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null station leaves the tint at 0.
                if (station != null) {
                    // read station.getTintColor()
                    stationTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootView, message);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.rootView, stationTintColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.OnAddItemHandler handler = mHandler;



        // The handler is read once into a local so the check and the call use the same reference;
        // with no handler the click does nothing, and sourceId is not consulted.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAddItem();
        }
    }
}
