package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The user's song votes.
 */
public interface SongVoteRepository {
    /**
     * Emits the votes cast and again after every vote.
     */
    Observable<List<Vote>> getVotes();

    Completable vote(Station station, Identity identity, Vote vote);
}
