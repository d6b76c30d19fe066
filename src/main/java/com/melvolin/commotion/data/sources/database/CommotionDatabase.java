/*
 * Declares the Room database: its eight entity tables, schema version 5, the date converter and
 * one accessor per DAO. Upgrades from versions 1 and 2 use the two hand-written Migration objects,
 * which Room applies only when they are registered on the database builder; Room derives the steps
 * 3→4 and 4→5 itself. DB_INIT_CALLBACK seeds a new file and uses publicKeyOf to derive the stored
 * public key from a fresh private key.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.annotation.NonNull;
import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The app's Room database. Version 1 held alarms, notifications, the state and the identity;
 * 2 added accounts, 3 favourites and votes, 4 reported items and 5 the EULA flag.
 */
@Database(
        entities = {
                Alarm.class,
                Notification.class,
                ReportedItem.class,
                Account.class,
                CommotionState.class,
                Identity.class,
                Favorite.class,
                Vote.class
        },
        version = 5,
        autoMigrations = {
                @AutoMigration(from = 3, to = 4),
                @AutoMigration(from = 4, to = 5)
        })
@TypeConverters(DateConverter.class)
public abstract class CommotionDatabase extends RoomDatabase {

    // The Account DDL must match what createAllTables builds, because after migrating, schema
    // validation compares the resulting table with the entity and refuses to open on any
    // difference.
    public static final Migration DB_MIGRATION_v1_v2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `name` TEXT, `profile_image` TEXT, `active` INTEGER NOT NULL)");
        }
    };

    // Both tables and the unique index must match createAllTables, and the index name is checked
    // too; the index allows at most one Vote row per non-null song_id.
    public static final Migration DB_MIGRATION_v2_v3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`id` TEXT NOT NULL, `item` TEXT, `added` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Vote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` TEXT, `stream_id` TEXT, `value` INTEGER)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Vote_song_id` ON `Vote` (`song_id`)");
        }
    };

    /**
     * A new database gets its single state row (no station chosen yet) and a device identity:
     * a random private key, and as public key the first 16 hex digits of the private key's
     * SHA-256, which is how the servers name the user.
     */
    public static final Callback DB_INIT_CALLBACK = new Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // The row keyed 1 is the only state row; autoplay starts at 0, rating_reminder at 1
            // and accepted_eula at 0.
            db.execSQL("INSERT INTO `CommotionState` (`id`, `current_station`, `autoplay`, `rating_reminder`, `accepted_eula`) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{1, -1, 0, 1, 0});
            // The key is the 36-character text form of the UUID, and that exact text is what gets
            // hashed.
            final String privateKey = UUID.randomUUID().toString();
            db.execSQL("INSERT INTO `Identity` (`id`, `public_key`, `private_key`) VALUES (?, ?, ?)",
                    new Object[]{1, publicKeyOf(privateKey), privateKey});
        }
    };

    // The same private key always yields the same public key, since SHA-256 is deterministic over
    // the key's UTF-8 bytes; only 8 of the 32 digest bytes are used.
    static String publicKeyOf(String privateKey) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(privateKey.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                // For a byte, %02x prints its unsigned value in two digits: 0x0a gives "0a" and
                // -13 gives "f3" rather than a sign-extended value, so the result is always 16
                // characters.
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is rethrown unchecked rather than
            // handled.
            throw new IllegalStateException(e);
        }
    }

    public abstract AlarmDao alarmDao();

    public abstract NotificationDao notificationDao();

    public abstract ReportedItemDao reportedItemDao();

    public abstract UserDao userDao();

    public abstract StateDao stateDao();

    public abstract FavoriteDao favoriteDao();

    public abstract VoteDao voteDao();
}
