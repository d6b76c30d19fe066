/*
 * Stations are fetched once, in the constructor, into a LiveData the screen reads. selectStation
 * then moves mSelection through loading and then success or error, and each state carries the
 * chosen station. Both streams are observed on the main thread because setValue may only be called
 * there, and every subscription is passed to autoDispose.
 */
package com.melvolin.commotion.ui.stationselect;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the stations and makes the chosen one active; the selection turns successful only once
 * the station change has completed.
 */
public class StationSelectViewModel extends CommotionViewModel {
    private static final String TAG = "StationSelectVM";

    public final LiveData<List<Station>> stations;
    private final MutableLiveData<Resource<Station>> mSelection = new MutableLiveData<>();

    private final ChangeActiveStation mChangeActiveStation;

    @Inject
    public StationSelectViewModel(GetStations getStations, ChangeActiveStation changeActiveStation) {
        mChangeActiveStation = changeActiveStation;

        final MutableLiveData<List<Station>> stationsLiveData = new MutableLiveData<>();
        // A failed fetch is only logged, so stations then never receives a value.
        autoDispose(getStations.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationsLiveData::setValue, e -> Log.e(TAG, "Failed to get stations", e)));
        stations = stationsLiveData;
    }

    public LiveData<Resource<Station>> getSelection() {
        return mSelection;
    }

    public void selectStation(Station station) {
        // This is set synchronously with setValue, so selectStation must be called on the main
        // thread.
        mSelection.setValue(Resource.loading(station));
        // A second call does not cancel the first change; whichever change completes last sets the
        // final state.
        autoDispose(mChangeActiveStation.invoke(station)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> mSelection.setValue(Resource.success(station)),
                        e -> mSelection.setValue(Resource.error(e.getMessage(), station))));
    }
}
