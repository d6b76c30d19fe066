/*
 * Stores, deletes and watches Favorite rows through a Room database. The constructor prepares an
 * INSERT OR REPLACE adapter that copies a Favorite's three fields into its parameters, and a
 * shared DELETE statement keyed on id. The write methods return Completables that do nothing until
 * subscribed, then run their statement inside a transaction. observeFavorites returns an
 * Observable that reruns its SELECT whenever Room reports a change to the Favorite table, so
 * inserts and deletes made here reach its subscribers as a new list.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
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
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  // Binds id, item and added to the three placeholders in that order; an insert whose key clashes
  // with a stored row replaces that row instead of failing.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // One compiled DELETE shared between calls; acquire hands it out and release returns it, so
  // every acquire needs a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Favorite` (`id`,`item`,`added`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // A null id goes through bindNull instead of bindString; item follows the same pattern.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.item == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.item);
        }
        stmt.bindLong(3, value.added);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Favorite WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Favorite favorite) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so the Completable signals the error and the table is unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavorite.insert(favorite);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL is never true in SQL, so that call deletes nothing
        // yet still completes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the delete throws, so the next call can
          // reuse the statement.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<Favorite>> observeFavorites() {
    // Rows come out by descending added value, e.g. 300 before 120.
    final String _sql = "SELECT * FROM Favorite ORDER BY added DESC";
    // The query stays held for the Observable's whole life, because each table change reruns it;
    // it goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"Favorite"}, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfItem)) {
              _item.item = null;
            } else {
              _item.item = _cursor.getString(_cursorIndexOfItem);
            }
            _item.added = _cursor.getLong(_cursorIndexOfAdded);
            _result.add(_item);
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
