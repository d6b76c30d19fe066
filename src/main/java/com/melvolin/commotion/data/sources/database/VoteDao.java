package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.Vote;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * One vote per song: a new vote for a song replaces the old one.
 */
@Dao
public interface VoteDao {

    @Query("SELECT * FROM Vote")
    Observable<List<Vote>> getVotes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Vote vote);
}
