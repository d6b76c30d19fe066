/*
 * Sends the user's vote on a song to the active station once the station and identity pair has
 * been resolved.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Vote;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Casts the user's vote on a song of the active station's stream.
 */
public class VoteForSong {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final SongVoteRepository mVoteRepository;

    @Inject
    public VoteForSong(RequireStationAndIdentity requireStationAndIdentity,
                       SongVoteRepository voteRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mVoteRepository = voteRepository;
    }

    public Completable invoke(@NonNull final Vote vote) {
        // The vote goes to the vote repository with the pair's first and second values. A failure
        // resolving the pair ends the chain before any vote is sent. The repository is called only
        // inside flatMapCompletable, so no vote is cast until the result is subscribed.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(pair -> mVoteRepository.vote(pair.first, pair.second, vote));
    }
}
