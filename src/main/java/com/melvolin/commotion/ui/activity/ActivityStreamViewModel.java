/*
 * Backs the stream screen. It exposes the active station and a stream resource rebuilt on each
 * refresh trigger and each station emission. It also records ad impressions, checks and changes
 * favorites, and reports whether chat is enabled. Rx use cases are bridged into LiveData by
 * subscribing on the main thread and handing each subscription to autoDispose. Refreshes are
 * limited to one per 5 seconds, tracked by mLastRefresh.
 */
package com.melvolin.commotion.ui.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ActivityStreamViewModel extends CommotionViewModel {
    private static final String TAG = "ActivityStreamVM";

    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> activityStream;
    public LiveData<Attachment> attachment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mRefreshStreamTrigger;

    private final RecordAdImpression mRecordAdImpression;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final IsFavoriteItem mIsFavoriteItem;
    private final IsChatEnabled mIsChatEnabled;

    /**
     * Set once the bootstrap ad's view is recorded, so that ad counts at most once per view model.
     */
    private Boolean mHasViewedBootstrap = false;
    /**
     * Null until the first refresh, which makes that first refresh always allowed.
     */
    private Date mLastRefresh = null;

    @Inject
    public ActivityStreamViewModel(
        final GetActiveStation getActiveStation,
        final GetStream getStream,
        final RecordAdImpression recordAdImpression,
        final IsChatEnabled isChatEnabled,
        final IsFavoriteItem isFavoriteItem,
        final AddFavorite addFavorite,
        final RemoveFavorite removeFavorite
        ) {
        mRecordAdImpression = recordAdImpression;

        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;
        mIsChatEnabled = isChatEnabled;

        station = getStationLiveData(getActiveStation);

        mRefreshStreamTrigger = new MutableLiveData<>();
        // Each trigger value, which is ignored, re-attaches to station. Each station emission then
        // subscribes to a new stream LiveData, which replaces the previous one as the source.
        activityStream = Transformations.switchMap(mRefreshStreamTrigger, ignored ->
                Transformations.switchMap(station, station -> getActivityStreamLiveData(getStream))
        );

        // The constructor sets the first trigger and refresh time, so the stream loads once it is
        // observed and a station arrives.
        refreshStream();
    }

    private LiveData<Station> getStationLiveData(final GetActiveStation getActiveStation) {
        final MutableLiveData<Station> updateCachingLiveData = new MutableLiveData<>();

        // A failure is logged as non-fatal, and the station LiveData then gets no value.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateCachingLiveData::setValue, e -> Utils.logNonFatalException(new Throwable("Failed to get active station", e))));

        return updateCachingLiveData;
    }

    private LiveData<Resource<List<Item>>> getActivityStreamLiveData(GetStream getStream) {
        final MutableLiveData<Resource<List<Item>>> activityStreamLiveData = new MutableLiveData<>();
        // Starts in loading with an empty list, so observers show the spinner before any data
        // arrives.
        activityStreamLiveData.setValue(Resource.loading(Collections.emptyList()));

        autoDispose(getStream.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                contents -> activityStreamLiveData.setValue(Resource.success(contents)),
                exception -> activityStreamLiveData.setValue(Resource.error(exception.getMessage(), Collections.emptyList()))
            )
        );

        return activityStreamLiveData;
    }

    public boolean getShouldRefreshStream(Date date) {
        // Times are in milliseconds. With the last refresh at 10000, a call at 14999 gives 4999
        // and is refused, while a call at 15000 gives 5000 and is allowed.
        return mLastRefresh == null || date.getTime() - mLastRefresh.getTime() >= 5000;
    }

    public boolean refreshStream() {
        final Date date = new Date();
        final boolean shouldRefreshStream = getShouldRefreshStream(date);

        if (shouldRefreshStream) {
            mRefreshStreamTrigger.setValue(true);
            // The timestamp moves only when a refresh fires, so refused calls do not extend the
            // wait.
            mLastRefresh = date;
        }

        return shouldRefreshStream;
    }

    /**
     * Requests the data layer to record the view event for the item
     * @param item Item
     */
    public void recordAdView(final Item item) {
        // The bootstrap id is matched ignoring case; any other ad records a view every time.
        if (item.instanceId.equalsIgnoreCase("bootstrap_ad")) {
            if (mHasViewedBootstrap) {
                return;
            }

            mHasViewedBootstrap = true;
        }

        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    /**
     * Requests the data layer to record the click event for the item
     * @param item Item
     */
    public void recordAdClick(final Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    /**
     * Checks and returns the chat enabled value
     * @return LiveData<Boolean> Whether chat is enabled
     */
    public LiveData<Boolean> shouldDisplayChatBar() {
        return new SingleLiveData<>(mIsChatEnabled.invoke());
    }

    public LiveData<Boolean> isFavorite(final Item item) {
        // firstOrError takes only the first favorite state emitted. An empty source becomes an
        // error instead.
        return new SingleLiveData<>(mIsFavoriteItem.invoke(item).firstOrError());
    }

    public void addFavorite(final Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(final Item item) {
        mRemoveFavorite.invoke(item);
    }
}
