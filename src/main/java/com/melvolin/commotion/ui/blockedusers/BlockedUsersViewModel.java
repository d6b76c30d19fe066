/*
 * Loads the active station and the blocked-user list into LiveData as soon as it is constructed,
 * and performs unblock requests on demand. Each use case's stream is switched to the main thread
 * before its values reach LiveData, and every subscription is passed to autoDispose.
 * displayBlockedUsers is derived from the list, and each unblock call returns its own status
 * LiveData.
 */
package com.melvolin.commotion.ui.blockedusers;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * View Model for the blocked users interface.
 */
public class BlockedUsersViewModel extends CommotionViewModel {
    private static final String TAG = "BlockedUsersViewModel";

    private final UnblockUser mUnblockUser;

    public final LiveData<Station> station;
    public final LiveData<List<BlockedUser>> blockedUsers;
    public final LiveData<Boolean> displayBlockedUsers;

    @Inject
    public BlockedUsersViewModel(
            GetActiveStation getActiveStation,
            GetBlockedUsers getBlockedUsers,
            UnblockUser unblockUser
    ) {
        this.mUnblockUser = unblockUser;

        // Values are pushed with setValue, which LiveData allows only on the main thread, hence
        // the observeOn(mainThread) in each loader.
        this.station = loadStation(getActiveStation, new MutableLiveData<>());

        this.blockedUsers = loadBlockedUsers(getBlockedUsers, new MutableLiveData<>());

        // True only for a non-null, non-empty list: null or 0 users give false, and 3 users give
        // true.
        this.displayBlockedUsers = Transformations.map(this.blockedUsers, blockedUsers -> {
            return (blockedUsers != null) && (blockedUsers.size() > 0);
        });
    }

    private LiveData<Station> loadStation(final GetActiveStation getActiveStation, final MutableLiveData<Station> liveData) {
        // Errors are only logged, so on failure the LiveData keeps its last value, or none, and
        // observers get no error signal.
        autoDispose(
                getActiveStation
                .invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        liveData::setValue,
                        e -> Log.e(TAG, "Error while retrieving active station", e)
                )
        );
        return liveData;
    }

    private LiveData<List<BlockedUser>> loadBlockedUsers(final GetBlockedUsers getBlockedUsers, final MutableLiveData<List<BlockedUser>> liveData) {
        autoDispose(
                getBlockedUsers
                .invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        liveData::setValue,
                        e -> Log.e(TAG, "Error while retrieving blocked users", e)
                )
        );
        return liveData;
    }

    public LiveData<Resource<Void>> unblockUser(BlockedUser blockedUser) {
        // Starts in the loading state so observers see progress at once, then moves to success
        // when the completion fires or to error carrying the exception. Each call makes a new
        // LiveData, so callers must observe the returned one to learn the outcome.
        MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>(Resource.loading());

        autoDispose(
                this.mUnblockUser
                .invoke(blockedUser.identifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> liveData.setValue(Resource.success()),
                        e -> liveData.setValue(Resource.error(e))
                )
        );

        return liveData;
    }
}
