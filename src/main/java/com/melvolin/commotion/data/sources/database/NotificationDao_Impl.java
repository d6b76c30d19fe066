/*
 * Implements NotificationDao over a Room database. The constructor builds an INSERT OR REPLACE
 * adapter that writes all five Notification columns, converting received through DateConverter,
 * and a delete adapter that binds only the id. insertAll and delete wrap those adapters in
 * Completables that each run one transaction per subscription. getStationNotifications binds the
 * station once and returns an Observable that reruns its SELECT whenever Room sees the
 * Notification table change, turning each row back into a Notification.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvolin.commotion.model.Notification;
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
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Deletes by id alone: a Notification whose other fields differ from the stored row still
  // removes it, and a null id removes nothing.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notification` (`id`,`station_id`,`content`,`url`,`received`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // stationId is a primitive int, so it binds directly with no null case.
        stmt.bindLong(2, value.stationId);
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        {
          // A null from DateConverter is bound as SQL NULL in the received column.
          final Long _tmp = DateConverter.toTimestamp(value.received);
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp);
          }
        }
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
  }

  @Override
  public Completable insertAll(final Notification... notifications) {
    // Every notification in the array is written inside this one transaction, so a failure partway
    // rolls back the whole batch; an empty array writes nothing and completes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(notifications);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Notification notification) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows were deleted, which is ignored here; a row that is
          // already gone still completes.
          __deletionAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<Notification>> getStationNotifications(final int stationId) {
    final String _sql = "SELECT * FROM Notification WHERE station_id = ? ORDER BY received DESC";
    // stationId is bound once, when this method is called, so every rerun of the Observable
    // filters on that same station; another station needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    // Any write to the Notification table, even one for a different station, triggers a rerun of
    // this callable.
    return RxRoom.createObservable(__db, false, new String[]{"Notification"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = new Notification();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            _item.stationId = _cursor.getInt(_cursorIndexOfStationId);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            // received passes through a nullable Long so that a NULL column reaches
            // DateConverter.toDate as null rather than as 0.
            final Long _tmpReceived;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmpReceived = null;
            } else {
              _tmpReceived = _cursor.getLong(_cursorIndexOfReceived);
            }
            _item.received = DateConverter.toDate(_tmpReceived);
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
