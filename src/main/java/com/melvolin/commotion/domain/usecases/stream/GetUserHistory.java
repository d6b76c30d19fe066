/*
 * Fetches the items the current user has posted on the active station by passing the identity's
 * public key to the stream repository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Gives the items the user has posted on the active station.
 */
public class GetUserHistory {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetUserHistory(RequireStationAndIdentity requireStationAndIdentity,
                          StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<List<Item>> invoke() {
        // The pair's first value selects the station, and its second supplies the public key. Only
        // the response's stream field is returned, so anything else in the response is not passed
        // on.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.getUserStream(pair.first, pair.second.publicKey))
                .map(response -> response.stream);
    }
}
