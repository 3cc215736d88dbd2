// Stand-in for the OneGoogle account menu's cards database (Google's account-menu library, not available to this build), a Room database of the card decoration states.
package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import androidx.room.RoomDatabase;

import unnamed.DecorationStateDao;

/**
 * The account menu cards' Room database ("og_cards.db"): one table, BackupSyncCardDecorationState.
 * Room builds it as CardsDatabase_Impl. {@code i} holds the one instance of the process.
 */
public abstract class CardsDatabase extends RoomDatabase {
  /** The database's schema version; versions 1 to 3 are dropped and recreated. */
  public static final int VERSION = 4;

  public static volatile CardsDatabase i;

  public abstract DecorationStateDao decorationStateDao();
}
