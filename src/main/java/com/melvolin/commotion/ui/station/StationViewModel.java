/*
 * Turns four use-case streams into LiveData for the station screen; each is subscribed in the
 * constructor and delivered on the main thread. The size of the station list decides
 * canSwitchStation, while account and rating-reminder values pass straight through. A stream error
 * is logged as non-fatal and leaves the last value in place. modules is derived from station, and
 * each new module list resets activeModule through setActiveMenuItem.
 */
package com.melvolin.commotion.ui.station;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the active station, its modules and the selected one, the active account and whether the
 * rating reminder is due, for StationActivity.
 */
public class StationViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final LiveData<Boolean> canSwitchStation;
    public final LiveData<Account> activeAccount;
    public final LiveData<List<Module<?>>> modules;
    public final LiveData<Module<?>> activeModule;
    public final LiveData<Boolean> showRatingReminder;

    private final MediatorLiveData<Module<?>> mActiveModule = new MediatorLiveData<>();

    @Inject
    public StationViewModel(Application application,
                            GetStations getStations,
                            GetActiveStation getActiveStation,
                            GetActiveAccount getActiveAccount,
                            GetRatingReminder getRatingReminder) {
        station = activeStation(getActiveStation);

        // Starts false, so switching stays off until stations load and also if loading fails; two
        // stations give true, one gives false.
        MutableLiveData<Boolean> canSwitch = new MutableLiveData<>(false);
        autoDispose(getStations.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stations -> canSwitch.setValue(stations.size() > 1),
                        e -> Utils.logNonFatalException(new Throwable("Failed to get stations", e))));
        canSwitchStation = canSwitch;

        // No initial value, so observers see nothing until the first account arrives.
        MutableLiveData<Account> account = new MutableLiveData<>();
        autoDispose(getActiveAccount.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get active account", e))));
        activeAccount = account;

        // Also starts without a value, so the reminder is neither shown nor hidden until the first
        // emission.
        MutableLiveData<Boolean> reminder = new MutableLiveData<>();
        autoDispose(getRatingReminder.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reminder::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get rating reminder", e))));
        showRatingReminder = reminder;

        // When the mediator's callback runs, modules.getValue() already holds the new list, so
        // setActiveMenuItem(0) selects its first module. A null or empty list leaves the previous
        // module selected.
        modules = Transformations.map(station, value -> value.modules);

        // A new module list starts again on its first module.
        mActiveModule.addSource(modules, value -> setActiveMenuItem(0));
        // MediatorLiveData observes its sources only while it has an active observer, so
        // activeModule updates only while something watches it.
        activeModule = mActiveModule;
    }

    /**
     * Selects the module at the given position of the modules list; a position outside it changes
     * nothing.
     */
    public void setActiveMenuItem(int index) {
        // Reads the current value of modules rather than a captured list; before modules has
        // emitted, the list is null and the call does nothing.
        List<Module<?>> list = modules.getValue();
        if (list != null && index >= 0 && index < list.size()) {
            mActiveModule.setValue(list.get(index));
        }
    }
}
