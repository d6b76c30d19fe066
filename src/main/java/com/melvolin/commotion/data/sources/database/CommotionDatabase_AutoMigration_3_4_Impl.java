/*
 * Room migration from schema version 3 to 4 that creates the reported_item table and a unique
 * index on station_id, type and identifier, so one item is recorded once per station and type;
 * SQLite does not enforce uniqueness for rows whose identifier is NULL.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class CommotionDatabase_AutoMigration_3_4_Impl extends Migration {
  public CommotionDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `reported_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `station_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `identifier` TEXT, `detail` TEXT DEFAULT NULL)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `station_type_id` ON `reported_item` (`station_id`, `type`, `identifier`)");
  }
}
