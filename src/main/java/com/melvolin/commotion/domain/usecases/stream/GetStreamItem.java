/*
 * Fetches a single stream item by id from the active station once the station and identity pair
 * has been resolved.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/**
 * Gives one item of the active station's stream by its id.
 */
public class GetStreamItem {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetStreamItem(RequireStationAndIdentity requireStationAndIdentity,
                         StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<Item> invoke(@NonNull final String itemId) {
        // The repository receives the pair's first value and the given id, and its Single,
        // including any error, is returned unchanged. A failure resolving the pair skips the
        // fetch.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.getStreamItem(pair.first, itemId));
    }
}
