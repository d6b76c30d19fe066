/*
 * Streams the users blocked on the active station. Each station emitted by the active-station use
 * case is switched to its reported-items stream, which drops the previous station's stream. Every
 * list that then arrives is cut down to type-1 entries, and each entry becomes a blocked-user
 * record built from its identifier, detail and timestamp.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.BlockedUser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetBlockedUsers {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetBlockedUsers(GetActiveStation getActiveStation,
                           StreamRepository streamRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
    }

    public Observable<List<BlockedUser>> invoke() {
        return mGetActiveStation.invoke()
                .switchMap(mStreamRepository::getReportedItems)
                .observeOn(Schedulers.io())
                .map(items -> items.stream()
                        // type 1 marks a blocked user
                        .filter(item -> item.type == 1)
                        .map(item -> new BlockedUser(item.identifier, item.detail, item.timestamp))
                        .collect(Collectors.toList()));
    }
}
