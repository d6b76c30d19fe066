/*
 * Records a block of another user for the active station. It waits for the station and identity
 * from the required-station use case and keeps only the station. It then builds a type-1 reported
 * item carrying the user's id and name, and hands it to the stream repository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class BlockUser {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public BlockUser(RequireStationAndIdentity requireStationAndIdentity,
                     StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    /**
     * Completes when the repository save completes. An error from the station lookup or the save
     * ends the Completable with that error. The identity half of the pair is not used.
     */
    public Completable invoke(@NonNull final String userId, @NonNull final String userName) {
        return mRequireStationAndIdentity.invoke()
                .map(pair -> pair.first)
                // type 1 marks a blocked user
                .map(station -> new ReportedItem(station.id, 1, userId, userName))
                .flatMapCompletable(mStreamRepository::addReportedItem);
    }
}
