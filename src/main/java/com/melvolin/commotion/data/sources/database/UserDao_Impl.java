/*
 * Room DAO implementation for Account rows that turns each UserDao call into SQL against the
 * RoomDatabase passed to the constructor. Writes are deferred Completables that run inside a
 * transaction once subscribed. getAccounts and getActiveAccount return Observables that re-query
 * whenever the Account table changes, while getAccountOfType returns a Maybe that queries once per
 * subscription. The adapters and the two shared statements are built once in the constructor and
 * reused by every call. AccountType values are stored and read back as enum constant names through
 * the two private converters.
 */
package com.melvolin.commotion.data.sources.database;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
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
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final EntityDeletionOrUpdateAdapter<Account> __deletionAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAccountOfType;

  private final SharedSQLiteStatement __preparedStmtOfSetActiveAccount;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE drops any existing row that clashes on a key or unique constraint
        // before inserting, so re-adding an Account with an existing id overwrites it. nullif
        // turns an id of 0 into NULL, which SQLite replaces with a fresh rowid when id is the
        // integer primary key.
        return "INSERT OR REPLACE INTO `Account` (`id`,`type`,`name`,`profile_image`,`active`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // Parameter indexes start at 1 and follow the column order of the INSERT above, so adding
        // a column means changing both the query and these indexes.
        stmt.bindLong(1, value.id);
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          // The type is stored as its enum constant name, so renaming an AccountType constant
          // leaves older rows unreadable by __AccountType_stringToEnum.
          stmt.bindString(2, __AccountType_enumToString(value.type));
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.profileImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.profileImage);
        }
        {
          // SQLite has no boolean type, so active is written as 1 or 0 and read back as true for
          // any nonzero value.
          final int _tmp = value.active ? 1 : 0;
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the Account given to removeAccount do not
        // affect which row is deleted.
        return "DELETE FROM `Account` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfRemoveAccountOfType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null type binds NULL, and type = NULL is never true in SQL, so that call deletes
        // nothing.
        final String _query = "DELETE FROM Account WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetActiveAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison id = ? gives 1 for the matching row and 0 for every other row, so one
        // statement marks one account active and clears all the others. For example, with ids 3, 5
        // and 7 and argument 5, the rows get active 0, 1 and 0. An id with no row leaves every
        // account inactive.
        final String _query = "UPDATE Account SET active = (id = ?)";
        return _query;
      }
    };
  }

  @Override
  public Completable addAccount(final Account account) {
    // fromCallable defers the work, so nothing is written until the Completable is subscribed, and
    // it then runs on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccount.insert(account);
          // Marking success before endTransaction is what commits. If insert throws,
          // endTransaction runs without it and rolls the write back, and the exception reaches the
          // subscriber as an error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeAccount(final Account account) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAccount.handle(account);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeAccountOfType(final AccountType type) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction starts and is released in the finally
        // block after endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAccountOfType.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __AccountType_enumToString(type));
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAccountOfType.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable setActiveAccount(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetActiveAccount.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<Account>> getAccounts() {
    final String _sql = "SELECT * FROM Account";
    // The query is acquired when getAccounts is called, not on each subscription, and only
    // finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the Account table means any write to it re-runs call() and emits a fresh list. The
    // false argument means the read does not run in its own transaction.
    return RxRoom.createObservable(__db, false, new String[]{"Account"}, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so renaming a column needs
          // matching changes here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Sizing the list to the row count avoids regrowing it, and an empty table yields an
          // empty list, not null.
          final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Account _item;
            _item = new Account();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // A stored name that matches no AccountType constant makes valueOf throw
            // IllegalArgumentException, which ends the stream with an error.
            _item.type = __AccountType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _item.profileImage = null;
            } else {
              _item.profileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            _item.active = _tmpActive != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is garbage collected, since the
        // Observable may re-run the query for as long as it is subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<Account> getActiveAccount() {
    // LIMIT 1 takes the first row SQLite returns when several accounts are marked active. When no
    // account is active, the callable returns null.
    final String _sql = "SELECT * FROM Account WHERE active = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"Account"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Account _result;
          if(_cursor.moveToFirst()) {
            _result = new Account();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.type = __AccountType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _result.profileImage = null;
            } else {
              _result.profileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            _result.active = _tmpActive != 0;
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
  public Maybe<Account> getAccountOfType(final AccountType type) {
    final String _sql = "SELECT * FROM Account WHERE type = ? LIMIT 1";
    // Unlike the Observables, this query is bound once here with the type given at call time, and
    // every subscription runs that same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(type));
    }
    return Maybe.fromCallable(new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final Account _result;
          if(_cursor.moveToFirst()) {
            _result = new Account();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.type = __AccountType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _result.profileImage = null;
            } else {
              _result.profileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            _result.active = _tmpActive != 0;
          } else {
            // Maybe.fromCallable treats a null result as empty, so when no row has this type (or
            // the type is null), the Maybe completes without a value.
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

  private String __AccountType_enumToString(final AccountType _value) {
    if (_value == null) {
      return null;
    }
    return _value.name();
  }

  private AccountType __AccountType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // valueOf is case-sensitive and throws IllegalArgumentException for a name with no matching
    // constant.
    return AccountType.valueOf(_value);
  }

  // This DAO declares no type converters, because AccountType is mapped by the private methods
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
