/*
 * Room DAO implementation for Vote rows. insert runs a reused INSERT OR REPLACE adapter inside a
 * transaction once its Completable is subscribed, and getVotes returns an Observable that re-reads
 * the whole Vote table whenever that table changes. A vote's value is stored as the number from
 * getValue() and is turned back into a Vote.Value by Vote.Value.valueFor.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvolin.commotion.model.Vote;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoteDao_Impl implements VoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Vote> __insertionAdapterOfVote;

  public VoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVote = new EntityInsertionAdapter<Vote>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the key when id is the integer
        // primary key. REPLACE removes any row that clashes on a key or unique constraint before
        // inserting.
        return "INSERT OR REPLACE INTO `Vote` (`id`,`song_id`,`stream_id`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vote value) {
        stmt.bindLong(1, value.id);
        if (value.songId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.songId);
        }
        if (value.streamId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.streamId);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          // The enum is stored as its getValue() number, so changing those numbers breaks reading
          // rows already saved, which go through valueFor.
          stmt.bindLong(4, value.value.getValue());
        }
      }
    };
  }

  @Override
  public Completable insert(final Vote vote) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVote.insert(vote);
          // Setting success before endTransaction commits the insert. An exception skips it, so
          // endTransaction rolls back and the Completable signals the error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<Vote>> getVotes() {
    final String _sql = "SELECT * FROM Vote";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the Vote table re-runs call(), so subscribers get the full list again after
    // each insert.
    return RxRoom.createObservable(__db, false, new String[]{"Vote"}, new Callable<List<Vote>>() {
      @Override
      public List<Vote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<Vote> _result = new ArrayList<Vote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vote _item;
            _item = new Vote();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSongId)) {
              _item.songId = null;
            } else {
              _item.songId = _cursor.getString(_cursorIndexOfSongId);
            }
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _item.streamId = null;
            } else {
              _item.streamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            // A NULL value column stays null instead of being passed to valueFor.
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item.value = null;
            } else {
              _item.value = Vote.Value.valueFor(_cursor.getInt(_cursorIndexOfValue));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
