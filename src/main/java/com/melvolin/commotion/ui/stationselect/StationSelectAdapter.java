/*
 * Binds each station row through data binding variables and gives every row the same handler.
 */
package com.melvolin.commotion.ui.stationselect;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

/**
 * Lists the stations to choose from; a tapped row is passed to the handler.
 */
public class StationSelectAdapter extends CommotionAdapter<Station> {

    private final StationSelectHandler mHandler;

    public StationSelectAdapter(StationSelectHandler handler) {
        mHandler = handler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.station, mContents.get(position));
        holder.binding.setVariable(BR.handler, mHandler);
        // Applying the bindings immediately keeps a recycled row from briefly showing its previous
        // station.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one view type, which is the row layout's id.
        return R.layout.station_select_item;
    }
}
