/*
 * Builds the live message stream for the active station, minus blocked users and reported
 * messages. For each station the repository's stream is loaded, then realtime items from the
 * channel for the station's public API key are folded into it. Deletes remove the items they
 * reference, and anything else goes to the front. That list is combined with the station's
 * reported items, which are turned into a filter, and each emission of either side re-applies the
 * filter to the latest values.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetStream {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;
    private final RealtimeRepository mRealtimeRepository;

    @Inject
    public GetStream(GetActiveStation getActiveStation,
                     StreamRepository streamRepository,
                     RealtimeRepository realtimeRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
        mRealtimeRepository = realtimeRepository;
    }

    /**
     * The initial list is the seed for scan, so every later realtime item is applied on top of
     * what the repository returned.
     */
    private Observable<List<Item>> getStream(@NonNull final Station station) {
        return mStreamRepository.getStream(station)
                .flatMapObservable(items -> mRealtimeRepository.getChannelObservable(station.publicApiKey)
                        .scan(items, (stream, item) -> {
                            // Example: the list is [a, b] and a DELETE item arrives that
                            // references b. A new list [a] is built and returned, and the previous
                            // list object is left as it was.
                            if (item.type == ItemType.DELETE) {
                                return stream.stream()
                                        .filter(existingItem -> !existingItem.referencesItem(item))
                                        .collect(Collectors.toList());
                            } else {
                                // Inserting at index 0 puts the newest item first. For example, c
                                // arriving on [a, b] gives [c, a, b]. This branch changes and
                                // returns the same list object, unlike the delete branch, which
                                // builds a fresh one.
                                stream.add(0, item);
                            }

                            return stream;
                        })
                        .startWithItem(items)
                );
    }

    /**
     * Returns a new list holding only the items the filter does not match, in their original
     * order. An empty stream gives an empty list.
     */
    private List<Item> applyFilter(@NonNull final List<Item> stream, @NonNull final ItemFilter filter) {
        return stream.stream()
                .filter(item -> !filter.contains(item))
                .collect(Collectors.toList());
    }

    /**
     * combineLatest emits nothing until both the stream and the reported items have emitted at
     * least once. Because flatMap is used, an earlier station's combined stream keeps running
     * alongside a newly active one.
     */
    public Observable<List<Item>> invoke() {
        return mGetActiveStation.invoke()
                .flatMap(station -> Observable.combineLatest(
                        getStream(station),
                        mStreamRepository.getReportedItems(station)
                                .map(ItemFilter::new),
                        this::applyFilter));
    }

    /**
     * Lookup built from one reported-items list. A stream item is hidden when its identifying id
     * was reported as a message or its user id was blocked.
     */
    private static class ItemFilter {

        private final Set<String> mFilteredUsers = new HashSet<>();
        private final Set<String> mFilteredMessages = new HashSet<>();

        private ItemFilter(@NonNull final List<ReportedItem> items) {
            build(items);
        }

        /**
         * Type 1 goes into the user set and type 2 into the message set, and other types are
         * ignored. Duplicates collapse in the sets. Example: entries (1, "u7"), (2, "m3") and (5,
         * "x") give users {u7} and messages {m3}.
         */
        private void build(@NonNull final List<ReportedItem> items) {
            for (final ReportedItem item : items) {
                switch (item.type) {
                    case 1: // blocked user
                        mFilteredUsers.add(item.identifier);
                        break;
                    case 2: // reported message
                        mFilteredMessages.add(item.identifier);
                        break;
                    default:
                        //Nothing
                }
            }
        }

        /**
         * Example: with users {u7} and messages {m3}, an item with identifying id m3 matches, and
         * so does any item from user u7. An item with identifying id m4 from user u8 does not
         * match.
         */
        public boolean contains(@NonNull final Item item) {
            return mFilteredMessages.contains(item.identifyingId)
                    || mFilteredUsers.contains(item.userId);
        }
    }
}
