/*
 * Emits a vote for a stream item each time the vote repository emits its vote list. The first vote
 * whose song id equals the item's identifying id is used. When none matches, a NONE vote built
 * from the item and song is emitted instead, so every repository emission yields a value.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetSongVote {

    private final SongVoteRepository mVoteRepository;

    @Inject
    public GetSongVote(SongVoteRepository votesRepository) {
        mVoteRepository = votesRepository;
    }

    public Observable<Vote> invoke(@NonNull final Item streamItem, @NonNull final Song song) {
        return mVoteRepository.getVotes()
                .map(votes -> votes.stream()
                        .filter(vote -> TextUtils.equals(vote.songId, streamItem.identifyingId))
                        .findFirst()
                        .orElseGet(() -> Vote.none(streamItem, song))
                );
    }
}
