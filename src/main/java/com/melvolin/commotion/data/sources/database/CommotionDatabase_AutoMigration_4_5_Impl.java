/*
 * Room migration from schema version 4 to 5 that adds a non-null accepted_eula integer column to
 * CommotionState, filling existing rows with 0.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class CommotionDatabase_AutoMigration_4_5_Impl extends Migration {
  public CommotionDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `CommotionState` ADD COLUMN `accepted_eula` INTEGER NOT NULL DEFAULT 0");
  }
}
