/*
 * Wraps the GetUserHistory stream in a Resource LiveData that starts as loading and moves to
 * success or error. The subscription is registered with autoDispose from CommotionViewModel, and
 * results are delivered on the main thread.
 */
package com.melvolin.commotion.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the messages the user posted on the active station, loaded once when created.
 */
public class UserHistoryViewModel extends CommotionViewModel {

    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> history;

    @Inject
    public UserHistoryViewModel(GetActiveStation getActiveStation, GetUserHistory getUserHistory) {
        station = activeStation(getActiveStation);
        history = getHistoryLiveData(getUserHistory);
    }

    /**
     * Loading and error states carry an empty list.
     */
    private LiveData<Resource<List<Item>>> getHistoryLiveData(GetUserHistory getUserHistory) {
        // The initial loading value means observers get a state at once instead of nothing until
        // the stream emits.
        MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>(Resource.loading(Collections.emptyList()));
        autoDispose(getUserHistory.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> liveData.setValue(Resource.success(items)),
                        e -> liveData.setValue(Resource.error(e.getMessage(), Collections.emptyList()))));
        return liveData;
    }
}
