package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get active station", e))));
        station = stationLiveData;

        featuredModules = Transformations.map(station, value -> {
            List<Module<?>> modules = new ArrayList<>();
            if (value.modules != null) {
                for (Module<?> module : value.modules) {
                    if (module.type == Module.Type.FEATURED && module.data instanceof String) {
                        modules.add(module);
                    }
                }
            }
            return modules;
        });
    }
}
