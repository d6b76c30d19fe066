/*
 * Binds one alarm row, made of a remove icon and a text view, to a station, an alarm and a
 * handler. Setters mark bits in a dirty mask and request a rebind. executeBindings tints both
 * views from the station's tint color, sets the text from the alarm, and attaches the click
 * listener on the first pass. A click on the remove icon comes back through
 * _internalCallbackOnClick, which passes the current alarm to the handler if one is set.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;

public class ConfigAlarmItemBindingImpl extends ConfigAlarmItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ConfigAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has three slots: 0 is the root, 1 is the alarm text and 2 is the remove icon.
        // Both tables are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing in this row is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAlarmItemRemove.setTag(null);
        this.profileAlarmItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // This call comes after the listener is built because the first pass attaches that
        // listener. The mask becomes just 0x8, the initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0x9, 0xc and 0x8 in executeBindings all contain 0x8, so this one bit
                // redoes every view.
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
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (BR.alarm == variableId) {
            setAlarm((com.melvolin.commotion.model.Alarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        // The setters use station 0x1, handler 0x2 and alarm 0x4. Each is ORed in under the lock,
        // followed by a property notification and a rebind request.
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        // No mask in executeBindings tests 0x2. The click callback reads mHandler when the click
        // happens, so a new handler takes effect on the next click without a view update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm) {
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.alarm);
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
        java.lang.String comMelvolinCommotionUiSharedBindingAdaptersAlarmToStringAlarm = null;
        // The tint defaults to 0, so a null station passes 0 to both tint adapters.
        int stationTintColor = 0;
        com.melvolin.commotion.model.Alarm alarm = mAlarm;

        // 0x9 is station or initial binding. For example, setStation gives 0x1, and 0x1 & 0x9 is
        // nonzero, so the tint is read again.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.getTintColor()
                    stationTintColor = station.getTintColor();
                }
        }
        // 0xc is alarm (0x4) or initial binding. alarmToString is called even when alarm is null,
        // and whatever it returns for null is shown.
        if ((dirtyFlags & 0xcL) != 0) {



                // read com.melvolin.commotion.ui.shared.BindingAdapters.alarmToString(alarm)
                comMelvolinCommotionUiSharedBindingAdaptersAlarmToStringAlarm = com.melvolin.commotion.ui.shared.BindingAdapters.alarmToString(alarm);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only under the initial bit. Later passes leave the same
            // listener in place.
            this.profileAlarmItemRemove.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setImageViewTint(this.profileAlarmItemRemove, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.profileAlarmItemText, stationTintColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAlarmItemText, comMelvolinCommotionUiSharedBindingAdaptersAlarmToStringAlarm);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.melvolin.commotion.ui.config.ConfigActivity.Handler handler = mHandler;
        // alarm
        com.melvolin.commotion.model.Alarm alarm = mAlarm;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler and the alarm are read at click time, so a click uses whatever values were
        // last set. With no handler the click does nothing; a null alarm is still passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onRemoveAlarm(alarm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): alarm
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
