/*
 * Lists alarms followed by one extra row for adding an alarm: positions below the list size bind
 * an Alarm in the alarm item layout, and the last position binds the add-button label in the add
 * item layout. Every row also receives the station and the activity's Handler.
 */
package com.melvolin.commotion.ui.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class ConfigAlarmAdapter extends CommotionAdapter<Alarm> {

    private final String mAddAlarmMessage;
    private final ConfigActivity.Handler mHandler;
    private Station mStation;

    public ConfigAlarmAdapter(Context context, ConfigActivity.Handler handler) {
        mAddAlarmMessage = context.getString(R.string.alarm_layout_add_button);
        mHandler = handler;
    }

    public void setStation(Station station) {
        mStation = station;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mContents != null && position != mContents.size()) {
            holder.binding.setVariable(BR.alarm, mContents.get(position));
        } else {
            holder.binding.setVariable(BR.message, mAddAlarmMessage);
        }

        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (mContents != null && position != mContents.size()) {
            return R.layout.config_alarm_item;
        }
        return R.layout.add_item_layout;
    }

    @Override
    public int getItemCount() {
        // Always one more than the alarm count, so 3 alarms give 4 rows and a null list still
        // shows the add row.
        return mContents != null ? mContents.size() + 1 : 1;
    }

}
