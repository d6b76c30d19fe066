/*
 * Derives the featured module list from the active station. Each time station emits, a fresh list
 * is built from that station's modules.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the active station and its featured modules, one web page each, for
 * FeaturedContentFragment.
 */
public class FeaturedContentViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final LiveData<List<Module<?>>> featuredModules;

    @Inject
    public FeaturedContentViewModel(GetActiveStation getActiveStation) {
        station = activeStation(getActiveStation);

        featuredModules = Transformations.map(station, value -> {
            List<Module<?>> modules = new ArrayList<>();
            // A station without modules yields an empty list, never null.
            if (value.modules != null) {
                for (Module<?> module : value.modules) {
                    // Keeps only FEATURED modules whose data is a String, which lets the fragment
                    // cast data to a URL. For example, a FEATURED module with a String, a FEATURED
                    // module with other data and a module of another type give one entry.
                    if (module.type == Module.Type.FEATURED && module.data instanceof String) {
                        modules.add(module);
                    }
                }
            }
            return modules;
        });
    }
}
