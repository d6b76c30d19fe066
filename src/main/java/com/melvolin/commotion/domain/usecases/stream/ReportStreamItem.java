/*
 * Reports a stream message for the active station and then records it as reported. It waits for
 * the station and identity, and passes both, with the item id, to the repository's report call.
 * When that report emits, the result is turned into a type-2 reported item with the station id,
 * the item id and a null detail, and saved through the repository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class ReportStreamItem {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public ReportStreamItem(RequireStationAndIdentity requireStationAndIdentity,
                            StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Completable invoke(@NonNull final String itemId) {
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(stationAndIdentity -> mStreamRepository.reportStreamItem(
                        stationAndIdentity.first,
                        stationAndIdentity.second,
                        itemId)
                        // type 2 marks a reported message
                        .map(v -> new ReportedItem(stationAndIdentity.first.id, 2, itemId, null))
                        .flatMapCompletable(mStreamRepository::addReportedItem)
                );
    }
}
