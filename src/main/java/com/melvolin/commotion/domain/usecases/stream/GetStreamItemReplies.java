/*
 * Builds a growing list of the replies to one item. The stored replies are fetched once, then the
 * station's realtime channel is followed, and each matching reply is appended, with the whole list
 * emitted each time.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Emits the replies to one stream item: first those fetched, then the list again with each reply
 * that arrives in realtime appended.
 */
public class GetStreamItemReplies {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;
    private final RealtimeRepository mRealtimeRepository;

    @Inject
    public GetStreamItemReplies(RequireStationAndIdentity requireStationAndIdentity,
                                StreamRepository streamRepository,
                                RealtimeRepository realtimeRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
        mRealtimeRepository = realtimeRepository;
    }

    public Observable<List<Item>> invoke(@NonNull final String itemId) {
        // The realtime channel is opened only after the fetch succeeds. scanWith emits its seed
        // first, so subscribers get the fetched replies before any live ones. For example, 3
        // fetched replies give a list of 3, and a live reply whose replyId equals itemId then
        // gives a list of 4. Items that are not replies, or that reply to another item, are
        // dropped by the filter.
        return mRequireStationAndIdentity.invoke()
                .flatMapObservable(pair -> mStreamRepository.getStreamItemReplies(pair.first, itemId)
                        .flatMapObservable(replies -> mRealtimeRepository.getChannelObservable(pair.first.publicApiKey)
                                .filter(item -> item.isReply() && TextUtils.equals(item.getMessage().replyId, itemId))
                                .scanWith(() -> new ArrayList<>(replies), (list, item) -> {
                                    // The same ArrayList is appended to and emitted again for each
                                    // live reply. scanWith's supplier makes a fresh copy of the
                                    // fetched replies for each subscription.
                                    list.add(item);
                                    return list;
                                })));
    }
}
