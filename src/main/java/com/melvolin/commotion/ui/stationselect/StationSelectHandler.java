package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.model.Station;

/**
 * Receives the station whose row was tapped in the station list.
 */
public interface StationSelectHandler {
    void onStationSelect(Station station);
}
