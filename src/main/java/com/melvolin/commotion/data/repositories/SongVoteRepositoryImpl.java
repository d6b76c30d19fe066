/*
 * Sends song votes to the core API and records accepted votes in the local VoteDao, whose stream
 * getVotes passes through. vote chains the network call and the insert, so the insert runs only
 * after a successful response.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.VoteDao;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A vote is stored only after the station accepted it, so the stored votes are the ones counted.
 */
@Singleton
public class SongVoteRepositoryImpl implements SongVoteRepository {

    private final CommotionDataSource mCoreClient;
    private final VoteDao mVoteDao;

    @Inject
    public SongVoteRepositoryImpl(CommotionDataSource coreClient, CommotionDatabase commotionDatabase) {
        mCoreClient = coreClient;
        mVoteDao = commotionDatabase.voteDao();
    }

    @Override
    public Observable<List<Vote>> getVotes() {
        return mVoteDao.getVotes();
    }

    @Override
    public Completable vote(Station station, Identity identity, Vote vote) {
        // The vote's streamId is the item path segment, and value.getValue() is the number sent.
        // An unsuccessful envelope becomes a RuntimeException with the server message and nothing
        // is inserted. A failed insert fails the whole Completable.
        return mCoreClient.voteForSong(station.getApiKey(), vote.streamId, identity.privateKey,
                        vote.songId, vote.value.getValue())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(response -> response.isSuccess()
                        ? mVoteDao.insert(vote)
                        : Completable.error(new RuntimeException(response.getErrorMessage())));
    }
}
