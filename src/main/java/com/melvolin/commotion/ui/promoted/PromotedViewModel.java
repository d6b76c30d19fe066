package com.melvolin.commotion.ui.promoted;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Holds the active station, whose web site PromotedFragment shows.
 */
public class PromotedViewModel extends CommotionViewModel {
    public final LiveData<Station> station;

    @Inject
    public PromotedViewModel(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get active station", e))));
        station = stationLiveData;
    }
}
