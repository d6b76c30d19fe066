package com.melvolin.commotion.ui.shared;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base view model: subscriptions handed to autoDispose end when the view model is cleared.
 */
public abstract class CommotionViewModel extends ViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected void autoDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * The active station as it changes, delivered on the main thread for as long as this view
     * model lives.
     */
    protected LiveData<Station> activeStation(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get active station", e))));
        return stationLiveData;
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }
}
