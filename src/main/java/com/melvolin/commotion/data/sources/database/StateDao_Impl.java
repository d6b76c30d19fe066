/*
 * Implements StateDao over a Room database, with every query aimed at the row whose id is 1 in
 * CommotionState or Identity. The constructor prepares five shared UPDATE statements, one per
 * setter; each setter returns a Completable that, when subscribed, acquires its statement, binds
 * the argument, runs it in a transaction and releases it. observeState returns an Observable that
 * rereads the state row whenever Room reports a change to CommotionState, so each setter's write
 * reaches its subscribers. getIdentity instead reads the Identity row once per subscription and
 * signals an error when that row is absent.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.user.Identity;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl implements StateDao {
  private final RoomDatabase __db;

  // Each statement is compiled on first use and shared; acquire hands out the shared copy, or a
  // new one if another call holds it, and release must follow every acquire so the shared copy
  // becomes free again.
  private final SharedSQLiteStatement __preparedStmtOfSetAwsEndpoint;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentStation;

  private final SharedSQLiteStatement __preparedStmtOfAcceptEula;

  private final SharedSQLiteStatement __preparedStmtOfSetAutoplay;

  private final SharedSQLiteStatement __preparedStmtOfSetRatingReminder;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSetAwsEndpoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Identity SET aws_sns_endpoint = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetCurrentStation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CommotionState SET current_station = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfAcceptEula = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 1 is fixed in the SQL, so this statement has no parameter to bind.
        final String _query = "UPDATE CommotionState SET accepted_eula = 1 WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetAutoplay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CommotionState SET autoplay = ? WHERE id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetRatingReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CommotionState SET rating_reminder = ? WHERE id = 1";
        return _query;
      }
    };
  }

  @Override
  public Completable setAwsEndpoint(final String endpoint) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAwsEndpoint.acquire();
        int _argIndex = 1;
        // A null endpoint binds NULL and so clears the column.
        if (endpoint == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endpoint);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored; when no id 1 row exists nothing changes and the
          // Completable still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction rolls back unless setTransactionSuccessful ran, and the statement is
          // released afterwards in both cases.
          __db.endTransaction();
          __preparedStmtOfSetAwsEndpoint.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setCurrentStation(final int stationId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentStation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCurrentStation.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable acceptEula() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAcceptEula.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAcceptEula.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setAutoplay(final boolean autoplay) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAutoplay.acquire();
        int _argIndex = 1;
        // The flag is stored as a number: true binds 1 and false binds 0.
        final int _tmp = autoplay ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetAutoplay.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setRatingReminder(final boolean remind) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRatingReminder.acquire();
        int _argIndex = 1;
        // Same 1/0 encoding as setAutoplay; observeState reads it back by comparing with 0.
        final int _tmp = remind ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetRatingReminder.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<CommotionState> observeState() {
    final String _sql = "SELECT * FROM CommotionState WHERE id = 1";
    // No parameters; the query is held for the Observable's lifetime and goes back to Room's pool
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any change Room records on CommotionState, from these setters or from other writes, reruns
    // this callable.
    return RxRoom.createObservable(__db, false, new String[]{"CommotionState"}, new Callable<CommotionState>() {
      @Override
      public CommotionState call() throws Exception {
        // The cursor is closed in finally even if a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentStation = CursorUtil.getColumnIndexOrThrow(_cursor, "current_station");
          final int _cursorIndexOfAutoplay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
          final int _cursorIndexOfRatingReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_reminder");
          final int _cursorIndexOfDidAcceptEula = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_eula");
          final CommotionState _result;
          // Only the first row is mapped; when the row is missing the callable returns null
          // instead of a state.
          if(_cursor.moveToFirst()) {
            _result = new CommotionState();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.currentStation = _cursor.getInt(_cursorIndexOfCurrentStation);
            final int _tmpAutoplay;
            _tmpAutoplay = _cursor.getInt(_cursorIndexOfAutoplay);
            // Any nonzero stored value reads as true, so 1 from the setters comes back true and 0
            // comes back false.
            _result.autoplay = _tmpAutoplay != 0;
            final int _tmpRatingReminder;
            _tmpRatingReminder = _cursor.getInt(_cursorIndexOfRatingReminder);
            _result.ratingReminder = _tmpRatingReminder != 0;
            final int _tmpDidAcceptEula;
            _tmpDidAcceptEula = _cursor.getInt(_cursorIndexOfDidAcceptEula);
            _result.didAcceptEula = _tmpDidAcceptEula != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Identity> getIdentity() {
    final String _sql = "SELECT * FROM Identity WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No table list is passed, so unlike observeState this query runs once per subscription and
    // does not follow later writes such as setAwsEndpoint.
    return RxRoom.createSingle(new Callable<Identity>() {
      @Override
      public Identity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "private_key");
          final int _cursorIndexOfAwsSnsEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "aws_sns_endpoint");
          final Identity _result;
          if(_cursor.moveToFirst()) {
            _result = new Identity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            // Each text column may be NULL and is then copied as null.
            if (_cursor.isNull(_cursorIndexOfPublicKey)) {
              _result.publicKey = null;
            } else {
              _result.publicKey = _cursor.getString(_cursorIndexOfPublicKey);
            }
            if (_cursor.isNull(_cursorIndexOfPrivateKey)) {
              _result.privateKey = null;
            } else {
              _result.privateKey = _cursor.getString(_cursorIndexOfPrivateKey);
            }
            if (_cursor.isNull(_cursorIndexOfAwsSnsEndpoint)) {
              _result.awsSnsEndpoint = null;
            } else {
              _result.awsSnsEndpoint = _cursor.getString(_cursorIndexOfAwsSnsEndpoint);
            }
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException, which the Single delivers as an
          // error instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: "+_statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
