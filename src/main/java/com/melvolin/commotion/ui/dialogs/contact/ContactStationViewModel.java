/*
 * Loads the active station once, when the view model is built, and exposes it as LiveData for the
 * contact dialog, along with a derived flag for whether the station has an SMS contact. Only the
 * first station emitted is taken. If the source is empty or fails, the LiveData simply never gets
 * a value.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class ContactStationViewModel extends ViewModel {
    public final LiveData<Station> station;

    @Inject
    public ContactStationViewModel(GetActiveStation getActiveStation) {
        // Loading starts in the constructor, so the final station field holds the single LiveData
        // for the view model's whole life.
        station = getCurrentStation(getActiveStation);
    }

    /**
     * Each call returns a new mapped LiveData. The map runs only after station holds a value,
     * which is always a non-null Station passed in through onSuccess.
     */
    public LiveData<Boolean> getHasSmsContactInfo() {
        return Transformations.map(
                station,
                (station -> Utils.notNullOrEmpty(station.contactSms))
        );
    }


    public LiveData<Station> getCurrentStation(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();

        getActiveStation.invoke()
                .firstElement()
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<Station>() {
                    private Disposable d;

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Station station) {
                        liveData.setValue(station);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        Utils.logNonFatalException(e);
                    }

                    @Override
                    public void onComplete() {
                        // Onlyan empty Maybe ends here; a delivered station goes to onSuccess
                        // instead.
                        d.dispose();
                    }
                });

        return liveData;
    }
}
