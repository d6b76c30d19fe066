/*
 * Exposes the settings screen's state as LiveData. The active station, the alarm list and the
 * autoplay flag each come from an Rx stream that is subscribed once in the constructor, observed
 * on the main thread, set into a MutableLiveData and handed to autoDispose. hasAlarms and
 * isSmsContactAvailable are mapped from those values. Writes go through the injected use cases and
 * never set the LiveData directly, so the UI sees a change only when the matching stream emits it.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class ConfigViewModel extends CommotionViewModel {

    @SuppressWarnings("unused")
    private static final String TAG = "ConfigVM";
    private final AddAlarm mAddAlarm;
    private final RemoveAlarm mRemoveAlarm;
    private final SetAutoplay mSetAutoplay;

    public final LiveData<Station> station;
    public final LiveData<List<Alarm>> alarms;
    public final LiveData<Boolean> hasAlarms;
    public final LiveData<Boolean> isAutoPlayEnabled;
    public final LiveData<Boolean> isSmsContactAvailable;

    @Inject
    public ConfigViewModel(GetActiveStation getActiveStation,
                    GetAlarms getAlarms,
                    AddAlarm addAlarm,
                    RemoveAlarm removeAlarm,
                    GetAutoplay getAutoplay,
                    SetAutoplay setAutoplay) {
        mAddAlarm = addAlarm;
        mRemoveAlarm = removeAlarm;
        mSetAutoplay = setAutoplay;

        station = getStationLiveData(getActiveStation);
        alarms = getAlarmsLiveData(getAlarms);

        // Mapped values hold nothing until their source emits; an empty alarm list maps to false.
        hasAlarms = Transformations.map(alarms, (list) -> list.size() > 0);
        isAutoPlayEnabled = getAutoplayLiveData(getAutoplay);
        // True only when the station's SMS contact is neither null nor empty.
        isSmsContactAvailable = Transformations.map(station, (s) -> Utils.notNullOrEmpty(s.contactSms));
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        // setValue must run on the main thread, which the observeOn step guarantees.
        Disposable disposable = getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, (t) -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", t)));

        // The subscription goes to autoDispose instead of being kept in a field.
        autoDispose(disposable);
        return liveData;
    }

    private LiveData<List<Alarm>> getAlarmsLiveData(GetAlarms getAlarms) {
        final MutableLiveData<List<Alarm>> liveData = new MutableLiveData<>();
        Disposable disposable = getAlarms.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, (t) -> Utils.logNonFatalException(new Throwable("Failed to retrieve alarms", t)));

        autoDispose(disposable);
        return liveData;
    }

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoplay) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Disposable disposable = getAutoplay.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, (t) -> Utils.logNonFatalException(new Throwable("Failed to retrieve autoplay setting", t)));

        autoDispose(disposable);
        return liveData;
    }

    public void setAutoPlay(boolean value) {
        // Only stores the flag; isAutoPlayEnabled changes when the GetAutoplay stream emits the
        // new value.
        mSetAutoplay.invoke(value);
    }

    public void addAlarm(int hour, int minute) {
        // The hour arrives as 0–23 from the picker; the alarm list updates through the GetAlarms
        // stream, not here.
        Alarm alarm = new Alarm(hour, minute);
        mAddAlarm.invoke(alarm);
    }

    public void removeAlarm(Alarm alarm) {
        mRemoveAlarm.invoke(alarm);
    }
}
