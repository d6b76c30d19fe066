/*
 * Implements the database declared by CommotionDatabase on Room's runtime. createOpenHelper wires
 * a RoomOpenHelper delegate that builds the version-5 schema on a new file and drops it on
 * destructive migration. The delegate forwards create and open events to registered callbacks and,
 * after migrating, checks every table against its expected columns and indices. createAllTables,
 * dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables each name the same
 * eight tables, so a table added to the schema has to appear in all of them. DAOs are created
 * lazily, one per database instance, and shared between threads.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommotionDatabase_Impl extends CommotionDatabase {
  // Volatile so that the unlocked first check in alarmDao sees either null or a fully built DAO;
  // the other DAO fields serve their accessors the same way.
  private volatile AlarmDao _alarmDao;

  private volatile NotificationDao _notificationDao;

  private volatile ReportedItemDao _reportedItemDao;

  private volatile UserDao _userDao;

  private volatile StateDao _stateDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile VoteDao _voteDao;

  // The returned helper opens the file on first use, and the RoomOpenHelper callback then decides
  // whether to create, migrate or only verify the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(5) is the version the file is brought to. RoomOpenHelper compares the two trailing
    // hashes with the one stored in room_master_table on each open and rejects a file whose stored
    // value matches neither, so the first must stay identical to the value createAllTables
    // inserts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a new file and after dropAllTables; IF NOT EXISTS leaves any table already
        // present untouched instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` TEXT NOT NULL, `station_id` INTEGER NOT NULL, `content` TEXT, `url` TEXT, `received` INTEGER, PRIMARY KEY(`id`))");
        // DEFAULT NULL here pairs with the expected default "NULL" in onValidateSchema; changing
        // only one side makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reported_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `station_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `identifier` TEXT, `detail` TEXT DEFAULT NULL)");
        // SQLite treats NULLs as distinct in a unique index, so rows whose identifier is null
        // never conflict; otherwise one row is allowed per station, type and identifier.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `station_type_id` ON `reported_item` (`station_id`, `type`, `identifier`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `name` TEXT, `profile_image` TEXT, `active` INTEGER NOT NULL)");
        // accepted_eula is NOT NULL with DEFAULT 0, since SQLite needs a default to add such a
        // column to a table that already has rows; existing state rows then read 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommotionState` (`id` INTEGER NOT NULL, `current_station` INTEGER NOT NULL, `autoplay` INTEGER NOT NULL, `rating_reminder` INTEGER NOT NULL, `accepted_eula` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The creation callback does not set aws_sns_endpoint, so it starts as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Identity` (`id` INTEGER NOT NULL, `public_key` TEXT, `private_key` TEXT, `aws_sns_endpoint` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`id` TEXT NOT NULL, `item` TEXT, `added` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` TEXT, `stream_id` TEXT, `value` INTEGER)");
        // A second vote row for the same song_id conflicts with the first, while rows with a null
        // song_id never conflict with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Vote_song_id` ON `Vote` (`song_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE rewrites the same fixed row, so repeated runs leave exactly one
        // identity record for the open check to read.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1f3f7bb1d2c8e4a09b5d1e3c7a2f10')");
      }

      // Only reached when Room falls back to rebuilding the schema; all rows in the eight tables
      // are lost, and then each callback's onDestructiveMigration runs.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Alarm`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `reported_item`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `CommotionState`");
        _db.execSQL("DROP TABLE IF EXISTS `Identity`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `Vote`");
        // mCallbacks stays null when no callbacks were registered, so every forwarding loop checks
        // it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks such as DB_INIT_CALLBACK insert
      // into tables that already exist; callbacks run in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both work on the open database; the tracker is what lets observable queries such
        // as FavoriteDao.observeFavorites re-emit when a table changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No table in this schema is an FTS table, so dropping FTS sync triggers before migrating
      // has nothing to remove here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be restored because no triggers were removed before migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with its expected shape and returns at the first mismatch;
      // RoomOpenHelper then throws with the Expected and Found descriptions, so a migration that
      // leaves any column, default or index different stops the database from opening.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAlarm = new HashMap<String, TableInfo.Column>(3);
        // Arguments are the name, declared type, NOT NULL flag, position in the primary key (1 for
        // the single key column, 0 otherwise) and the default as SQL text, or null for none.
        _columnsAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarm.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAlarm = new TableInfo("Alarm", _columnsAlarm, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read loads the live columns, foreign keys and indices; a missing table reads
        // as empty and so fails the equals check.
        final TableInfo _existingAlarm = TableInfo.read(_db, "Alarm");
        if (! _infoAlarm.equals(_existingAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "Alarm(com.melvolin.commotion.model.Alarm).\n"
                  + " Expected:\n" + _infoAlarm + "\n"
                  + " Found:\n" + _existingAlarm);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("received", new TableInfo.Column("received", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.melvolin.commotion.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsReportedItem = new HashMap<String, TableInfo.Column>(6);
        _columnsReportedItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedItem.put("station_id", new TableInfo.Column("station_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedItem.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportedItem.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indicesReportedItem = new HashSet<TableInfo.Index>(1);
        // Index equality covers the name, uniqueness, column sequence and sort orders, so renaming
        // station_type_id only in the CREATE INDEX would fail validation.
        _indicesReportedItem.add(new TableInfo.Index("station_type_id", true, Arrays.asList("station_id","type","identifier"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoReportedItem = new TableInfo("reported_item", _columnsReportedItem, new HashSet<TableInfo.ForeignKey>(0), _indicesReportedItem);
        final TableInfo _existingReportedItem = TableInfo.read(_db, "reported_item");
        if (! _infoReportedItem.equals(_existingReportedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "reported_item(com.melvolin.commotion.model.ReportedItem).\n"
                  + " Expected:\n" + _infoReportedItem + "\n"
                  + " Found:\n" + _existingReportedItem);
        }
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(com.melvolin.commotion.model.user.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsCommotionState = new HashMap<String, TableInfo.Column>(5);
        _columnsCommotionState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommotionState.put("current_station", new TableInfo.Column("current_station", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommotionState.put("autoplay", new TableInfo.Column("autoplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommotionState.put("rating_reminder", new TableInfo.Column("rating_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" must agree with the DEFAULT 0 clause in createAllTables.
        _columnsCommotionState.put("accepted_eula", new TableInfo.Column("accepted_eula", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCommotionState = new TableInfo("CommotionState", _columnsCommotionState, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCommotionState = TableInfo.read(_db, "CommotionState");
        if (! _infoCommotionState.equals(_existingCommotionState)) {
          return new RoomOpenHelper.ValidationResult(false, "CommotionState(com.melvolin.commotion.model.CommotionState).\n"
                  + " Expected:\n" + _infoCommotionState + "\n"
                  + " Found:\n" + _existingCommotionState);
        }
        final HashMap<String, TableInfo.Column> _columnsIdentity = new HashMap<String, TableInfo.Column>(4);
        _columnsIdentity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("public_key", new TableInfo.Column("public_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("private_key", new TableInfo.Column("private_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentity.put("aws_sns_endpoint", new TableInfo.Column("aws_sns_endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoIdentity = new TableInfo("Identity", _columnsIdentity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingIdentity = TableInfo.read(_db, "Identity");
        if (! _infoIdentity.equals(_existingIdentity)) {
          return new RoomOpenHelper.ValidationResult(false, "Identity(com.melvolin.commotion.model.user.Identity).\n"
                  + " Expected:\n" + _infoIdentity + "\n"
                  + " Found:\n" + _existingIdentity);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(3);
        _columnsFavorite.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorite.put("added", new TableInfo.Column("added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFavorite = new TableInfo("Favorite", _columnsFavorite, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFavorite = TableInfo.read(_db, "Favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "Favorite(com.melvolin.commotion.data.sources.database.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsVote = new HashMap<String, TableInfo.Column>(4);
        _columnsVote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVote.put("song_id", new TableInfo.Column("song_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVote.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVote.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _indicesVote = new HashSet<TableInfo.Index>(1);
        _indicesVote.add(new TableInfo.Index("index_Vote_song_id", true, Arrays.asList("song_id"), Arrays.asList("ASC")));
        final TableInfo _infoVote = new TableInfo("Vote", _columnsVote, new HashSet<TableInfo.ForeignKey>(0), _indicesVote);
        final TableInfo _existingVote = TableInfo.read(_db, "Vote");
        if (! _infoVote.equals(_existingVote)) {
          return new RoomOpenHelper.ValidationResult(false, "Vote(com.melvolin.commotion.model.Vote).\n"
                  + " Expected:\n" + _infoVote + "\n"
                  + " Found:\n" + _existingVote);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1f3f7bb1d2c8e4a09b5d1e3c7a2f10", "a3c9e0d4f6b2817e5d0c4b9a8f7e6d51");
    // The helper receives the database name and the RoomOpenHelper callback; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only the
    // listed tables are tracked, so an observable query over a new table needs that table added
    // here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alarm","Notification","reported_item","Account","CommotionState","Identity","Favorite","Vote");
  }

  // Removes every row but keeps the schema, including the single CommotionState and Identity rows
  // from DB_INIT_CALLBACK; onCreate does not run again, so those rows stay absent until something
  // inserts them.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries,
    // because the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Alarm`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `reported_item`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `CommotionState`");
      _db.execSQL("DELETE FROM `Identity`");
      _db.execSQL("DELETE FROM `Favorite`");
      _db.execSQL("DELETE FROM `Vote`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a rollback; the full checkpoint copies write-ahead-log content into the
      // main file before VACUUM, and the cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped when the call was nested in
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, which Room
  // checks against the converters supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportedItemDao.class, ReportedItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateDao.class, StateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoteDao.class, VoteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Neither auto-migration declares a spec class, so the set is empty and the map passed to
  // getAutoMigrations goes unused.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room chains these with the registered manual migrations: a version-2 file runs
    // DB_MIGRATION_v2_v3, then 3→4, then 4→5, and is validated once at the end; if no step covers
    // a version, the upgrade fails unless destructive fallback was allowed.
    return Arrays.asList(new CommotionDatabase_AutoMigration_3_4_Impl(), new CommotionDatabase_AutoMigration_4_5_Impl());
  }

  @Override
  public AlarmDao alarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      // Later calls return from the unlocked read without locking; the second null check inside
      // the lock stops two racing threads from each building a DAO, so all callers share one
      // instance per database.
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ReportedItemDao reportedItemDao() {
    if (_reportedItemDao != null) {
      return _reportedItemDao;
    } else {
      synchronized(this) {
        if(_reportedItemDao == null) {
          _reportedItemDao = new ReportedItemDao_Impl(this);
        }
        return _reportedItemDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public VoteDao voteDao() {
    if (_voteDao != null) {
      return _voteDao;
    } else {
      synchronized(this) {
        if(_voteDao == null) {
          _voteDao = new VoteDao_Impl(this);
        }
        return _voteDao;
      }
    }
  }
}
