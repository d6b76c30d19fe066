/*
 * Exposes the active station, through the shared activeStation helper, and the station's
 * notifications as LiveData; the notifications come from one subscription made in the constructor
 * and handed to autoDispose.
 */
package com.melvolin.commotion.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the active station and the notifications received on it, updated on every change.
 */
public class NotificationViewModel extends CommotionViewModel {

    public final LiveData<Station> station;
    public final LiveData<List<Notification>> stationNotifications;

    @Inject
    public NotificationViewModel(GetActiveStation getActiveStation,
                                 GetStationNotifications getStationNotifications) {
        station = activeStation(getActiveStation);

        MutableLiveData<List<Notification>> notificationsLiveData = new MutableLiveData<>();
        // Results move to the main thread because setValue may only be called there; until the
        // first emission the list holds no value, and an error is logged and ends the
        // subscription, leaving the last list in place.
        autoDispose(getStationNotifications.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationsLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve notifications", e))));
        stationNotifications = notificationsLiveData;
    }
}
