// Stand-in for the Room-generated implementation of the OneGoogle account menu's cards database (Google's account-menu library, not available to this build).
package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DecorationStateDao;
import unnamed.DecorationStateDaoImpl;

/**
 * What Room generates for CardsDatabase: the schema of its one table (a card's account identifier,
 * backup-sync state name, last decoration time and times shown) and its DAO.
 */
public final class CardsDatabase_Impl extends CardsDatabase {
  static final String TABLE = "BackupSyncCardDecorationState";
  private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `BackupSyncCardDecorationState` "
      + "(`accountIdentifier` TEXT NOT NULL, `backupSyncState` TEXT, "
      + "`lastDecorationConsumedTime` INTEGER NOT NULL, `totalTimesConsumed` INTEGER NOT NULL, "
      + "PRIMARY KEY(`accountIdentifier`))";
  private static final String IDENTITY_HASH = "og_cards_backup_sync_card_decoration_state_v4";

  private volatile DecorationStateDao decorationStateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(VERSION) {
      @Override
      protected void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
            new Object[] {IDENTITY_HASH});
      }

      @Override
      protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BackupSyncCardDecorationState`");
      }

      // Calls no registered database callbacks, unlike Room's generated onCreate, which passes the
      // database to each callback's onCreate.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {}

      @Override
      protected void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      // Accepts whatever schema it finds, unlike Room's generated code, which reads the table's
      // columns and primary key and reports a mismatch when they differ from the expected ones.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    SupportSQLiteOpenHelper.Callback callback =
        new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
    SupportSQLiteOpenHelper.Configuration sqliteConfiguration =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(callback)
            .build();
    return configuration.sqliteOpenHelperFactory.create(sqliteConfiguration);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLE);
  }

  @Override
  public void clearAllTables() {
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      db.execSQL("DELETE FROM `BackupSyncCardDecorationState`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DecorationStateDao decorationStateDao() {
    if (decorationStateDao == null) {
      synchronized (this) {
        if (decorationStateDao == null) {
          decorationStateDao = new DecorationStateDaoImpl(this);
        }
      }
    }
    return decorationStateDao;
  }
}
