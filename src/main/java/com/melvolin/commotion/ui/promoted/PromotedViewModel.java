/*
 * Exposes only the active station, built once in the constructor by the inherited activeStation
 * helper from GetActiveStation. PromotedFragment observes it to bind the station and load its
 * website.
 */
package com.melvolin.commotion.ui.promoted;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;


import javax.inject.Inject;

/**
 * Holds the active station, whose web site PromotedFragment shows.
 */
public class PromotedViewModel extends CommotionViewModel {
    public final LiveData<Station> station;

    @Inject
    public PromotedViewModel(GetActiveStation getActiveStation) {
        station = activeStation(getActiveStation);
    }
}
