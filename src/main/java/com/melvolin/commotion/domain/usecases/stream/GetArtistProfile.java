/*
 * Looks up an artist's profile on the active station's server and returns the response's data as a
 * map with string keys.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import javax.inject.Inject;

/**
 * Gives the profile the active station's server holds for an artist.
 */
public class GetArtistProfile {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetArtistProfile(RequireStationAndIdentity requireStationAndIdentity,
                            StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    /**
     * Fails when the server answers without a profile.
     */
    public Single<Map<String, Object>> invoke(@NonNull final String artistName) {
        // The pair must resolve before the lookup, but only its first value goes to the
        // repository, along with the artist name. A response without data becomes a
        // RuntimeException, so callers get an error rather than an empty map.
        return mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mStreamRepository.getArtistProfile(pair.first, artistName))
                .map(response -> response.getDataOptional()
                        .orElseThrow(() -> new RuntimeException("No artist profile")));
    }
}
