/*
 * Binds stream items to rows. Each row's layout is chosen from the item's type, and binding sets
 * the item together with the station, handler and timestamp flag shared by the adapter.
 */
package com.melvolin.commotion.ui.shared;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

public class ItemAdapter extends CommotionAdapter<Item>{
    private Station mStation;
    private ItemHandler mHandler;
    /**
     * Shared by all rows; a change reaches a row only when that row is next bound.
     */
    private boolean mShowTimestamp = false;

    public ItemAdapter() {}

    public void setStation(Station station) {
        mStation = station;
    }

    public void setHandler(ItemHandler handler) {
        mHandler = handler;
    }

    public void setShowTimestamp(boolean showTimestamp) {
        mShowTimestamp = showTimestamp;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = mContents.get(position);

        if (mHandler != null) {
            // The handler sees the row's view before the new variables are set on its binding.
            mHandler.onDisplayStreamItem(holder.itemView, item);
        }

        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.showTimestamp, mShowTimestamp);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Drops the handler, item and station references while the holder waits in the pool;
        // showTimestamp is a primitive and is left as it is.
        holder.binding.setVariable(BR.handler, null);
        holder.binding.setVariable(BR.item, null);
        holder.binding.setVariable(BR.station, null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        Item item = mContents.get(position);
        switch (item.type) {
            case SONG:
                return R.layout.song_item_layout;
            case ADMIN:
            case SHOUT:
                return R.layout.shout_item_layout;

            case AD:
                return R.layout.ad_item_layout;

            default:
                return -1;
        }
    }
}
