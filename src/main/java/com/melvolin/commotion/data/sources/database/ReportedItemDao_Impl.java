/*
 * Implements ReportedItemDao over a Room database. An insertion adapter writes all six
 * reported_item columns, with timestamp converted through DateConverter, and a shared DELETE
 * statement removes rows by station and identifier; each runs only when its Completable is
 * subscribed, inside its own transaction. getStationItems binds the station once and returns an
 * Observable that reruns its SELECT whenever Room reports a change to reported_item, rebuilding
 * ReportedItem objects with the timestamp converted back.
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
import com.melvolin.commotion.model.ReportedItem;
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
public final class ReportedItemDao_Impl implements ReportedItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportedItem> __insertionAdapterOfReportedItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemByIdentifier;

  public ReportedItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportedItem = new EntityInsertionAdapter<ReportedItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an item whose id is still 0 goes in
        // with a NULL id, while any other id, say 7, is written as 7 and replaces a clashing row.
        return "INSERT OR REPLACE INTO `reported_item` (`id`,`timestamp`,`station_id`,`type`,`identifier`,`detail`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportedItem value) {
        // id is a primitive bound as is; the 0 case is handled by nullif in the SQL, not here.
        stmt.bindLong(1, value.id);
        {
          // A null from DateConverter binds SQL NULL in the timestamp column.
          final Long _tmp = DateConverter.toTimestamp(value.timestamp);
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindLong(2, _tmp);
          }
        }
        stmt.bindLong(3, value.stationId);
        stmt.bindLong(4, value.type);
        if (value.identifier == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.identifier);
        }
        if (value.detail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.detail);
        }
      }
    };
    this.__preparedStmtOfDeleteItemByIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reported_item WHERE station_id = ? AND identifier = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ReportedItem reportedItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportedItem.insert(reportedItem);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteItemByIdentifier(final int stationId, final String identifier) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByIdentifier.acquire();
        int _argIndex = 1;
        // Parameters follow the SQL order: station first, then identifier.
        _stmt.bindLong(_argIndex, stationId);
        _argIndex = 2;
        // A null identifier binds NULL, and identifier = NULL never matches, so that call deletes
        // nothing yet completes.
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, identifier);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, even when the delete throws, so later calls can acquire
          // the shared statement again.
          __preparedStmtOfDeleteItemByIdentifier.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<ReportedItem>> getStationItems(final int stationId) {
    // Items come out by descending stored timestamp, so a larger value is listed first.
    final String _sql = "SELECT * FROM reported_item WHERE station_id = ? ORDER BY timestamp DESC";
    // The station is bound once per call; the query is kept for the Observable's lifetime across
    // reruns and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    // Inserts and deletes made through this class write reported_item, so they trigger a rerun
    // here.
    return RxRoom.createObservable(__db, false, new String[]{"reported_item"}, new Callable<List<ReportedItem>>() {
      @Override
      public List<ReportedItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final List<ReportedItem> _result = new ArrayList<ReportedItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReportedItem _item;
            _item = new ReportedItem();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // A nullable Long lets a NULL timestamp reach DateConverter.toDate as null instead of
            // 0.
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.timestamp = DateConverter.toDate(_tmpTimestamp);
            _item.stationId = _cursor.getInt(_cursorIndexOfStationId);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _item.detail = null;
            } else {
              _item.detail = _cursor.getString(_cursorIndexOfDetail);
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
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
