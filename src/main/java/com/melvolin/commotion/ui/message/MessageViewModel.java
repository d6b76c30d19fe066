/*
 * Backs the message screen by turning a single message id into live data for the message item, its
 * replies and a has-replies flag. It also exposes the active station and account, plus actions to
 * report the message, block its author and check whether chat is enabled. init sets the id; item
 * and replies are switch-mapped on it, so each new value of the id starts fresh fetches and swaps
 * their results in. This includes the same id set again through reload. Each fetch LiveData starts
 * in a loading state and is then set to success or error on the main thread.
 */
package com.melvolin.commotion.ui.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.IsChatEnabled;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends CommotionViewModel {

    private static final String TAG = "MessageVM";

    /**
     * Single source for item and replies. It holds no value until init, so neither fetch starts
     * before then.
     */
    private final MutableLiveData<String> mMessageId = new MutableLiveData<>();

    private final ReportStreamItem mReportStreamItem;

    private final BlockUser mBlockUser;

    private final IsChatEnabled mIsChatEnabled;

    public final LiveData<Station> station;
    public final LiveData<Account> activeAccount;

    /**
     * Emits loading first, then either success with the item or an error without data.
     */
    public final LiveData<Resource<Item>> item;
    public final LiveData<Resource<List<Item>>> replies;
    public final LiveData<Boolean> hasReplies;

    @Inject
    public MessageViewModel(GetActiveStation getActiveStation,
                            GetActiveAccount getActiveAccount,
                            GetStreamItem getStreamItem,
                            GetStreamItemReplies getStreamItemReplies,
                            ReportStreamItem reportStreamItem,
                            IsChatEnabled isChatEnabled,
                            BlockUser blockUser) {
        //ViewModel specific use cases
        mReportStreamItem = reportStreamItem;
        mBlockUser = blockUser;
        mIsChatEnabled = isChatEnabled;
        //Global use cases
        station = getStationLiveData(getActiveStation);
        activeAccount = getAccountLiveData(getActiveAccount);
        item = Transformations.switchMap(mMessageId, messageId ->
                getStreamItemLiveData(getStreamItem, messageId));
        replies = Transformations.switchMap(mMessageId, messageId ->
                getReplyStreamLiveData(getStreamItemReplies, messageId));
        // True only for a successful, non-empty list. The initial loading state carries an empty
        // list and so gives false, as does an error.
        hasReplies = Transformations.map(replies, resource ->
                resource.isSuccess() && resource.data != null && resource.data.size() > 0);
    }

    /**
     * The fetch is subscribed with a OneTimeObserver rather than passed to autoDispose. Each
     * handler calls its super method before publishing the result.
     */
    private LiveData<Resource<Item>> getStreamItemLiveData(GetStreamItem getStreamItem, String messageId) {
        MutableLiveData<Resource<Item>> itemLiveData = new MutableLiveData<>();
        itemLiveData.setValue(Resource.loading(null));
        getStreamItem.invoke(messageId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Item>(){
                    @Override
                    public void onSuccess(Item item) {
                        super.onSuccess(item);
                        itemLiveData.setValue(Resource.success(item));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        itemLiveData.setValue(Resource.error("Failed to retrieve message"));
                    }
                });
        return itemLiveData;
    }

    private LiveData<Account> getAccountLiveData(GetActiveAccount getActiveAccount) {
        MutableLiveData<Account> accountLiveData = new MutableLiveData<>();
        autoDispose(getActiveAccount.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountLiveData::setValue,
                        error -> Utils.logNonFatalException(new Throwable("Failed to retrieve active account", error))));
        return accountLiveData;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue,
                        error -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", error))));
        return stationLiveData;
    }

    private LiveData<Resource<List<Item>>> getReplyStreamLiveData(GetStreamItemReplies getStreamItemReplies,
                                                                  String messageId) {
        MutableLiveData<Resource<List<Item>>> repliesLiveData = new MutableLiveData<>();
        // Starting from an empty list lets observers read the data while loading without a null
        // check. An error also carries an empty list, along with the throwable's localized
        // message.
        repliesLiveData.setValue(Resource.loading(Collections.emptyList()));
        autoDispose(getStreamItemReplies.invoke(messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(replies -> repliesLiveData.setValue(Resource.success(replies)),
                        error -> repliesLiveData.setValue(Resource.error(error.getLocalizedMessage(), Collections.emptyList()))));
        return repliesLiveData;
    }

    public void init(@NonNull String messageId) {
        mMessageId.setValue(messageId);
    }

    /**
     * Setting the same id again makes both switchMaps call their functions again; each call builds
     * new LiveData and starts a new fetch. With no id yet, this does nothing.
     */
    public void reload() {
        String messageId = mMessageId.getValue();
        if(TextUtils.isEmpty(messageId)) return;
        mMessageId.setValue(messageId);
    }

    public LiveData<Resource<Boolean>> reportStreamItem() {
        String messageId = mMessageId.getValue();
        // An empty or missing id returns an error at once, without calling the report use case.
        if(TextUtils.isEmpty(messageId)) return Resource.<Boolean>error("Message Id not found.", null).asLiveData();
        final MutableLiveData<Resource<Boolean>> stateLiveData = new MutableLiveData<>(Resource.loading((Boolean)null));
        // Completion maps to success(true). The returned LiveData starts in loading, so callers
        // always see loading first.
        autoDispose(mReportStreamItem.invoke(messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> stateLiveData.setValue(Resource.success(true)),
                        error -> stateLiveData.setValue(Resource.<Boolean>error(error))));
        return stateLiveData;
    }
    
    /**
     * Only a SHOUT item with a message can be blocked; the use case receives the item's userId and
     * the message's userName. Any other item gets an error without a call.
     */
    public LiveData<Resource<Void>> blockUser(@NonNull Item item) {
        final MutableLiveData<Resource<Void>> stateLiveData = new MutableLiveData<>(Resource.loading());

        if (item.type != ItemType.SHOUT || item.getMessage() == null) {
            stateLiveData.setValue(Resource.error("Unexpected value provided."));
        } else {
            autoDispose(mBlockUser.invoke(item.userId, item.getMessage().userName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> stateLiveData.setValue(Resource.success()),
                    error -> stateLiveData.setValue(Resource.error(error))));
        }

        return stateLiveData;
    }

    @SuppressWarnings("unchecked")
    public LiveData<Resource<Void>> blockUser() {
        // Re-runs whenever item emits. A loaded item with data starts a block, while loading and
        // error states of the item are cast and passed on as they are. A caller therefore sees the
        // item's loading state, then the block's own loading, then its result. While this is
        // observed, each new item emission, such as after reload, starts another block call.
        return Transformations.switchMap(item, itemResource -> {
            switch (itemResource.status) {
                case SUCCESS:
                    if (itemResource.data == null) {
                        return new MutableLiveData<Resource<Void>>(Resource.error("Unexpected value received."));
                    }
                    return blockUser(itemResource.data);
                case LOADING:
                case ERROR:
                default:
                    // Pass the loading or error state through unchanged
                    return new MutableLiveData<Resource<Void>>((Resource) itemResource);
            }
        });
    }

    public LiveData<Boolean> shouldDisplayChatBar() {
        // Each call wraps a fresh IsChatEnabled result in a new SingleLiveData.
        return new SingleLiveData<>(mIsChatEnabled.invoke());
    }
}
