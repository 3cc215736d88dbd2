package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Writes one card decoration state of an UploadObserver's card to the cards database, on the
 * card model's background executor. Kind 6 deletes the stored row of the state's card, kind 7
 * stores the state (replacing the card's row). The backup-sync state is stored by name, as the
 * reader (MultiTaskRunnable2 16) expects.
 */
public final class CardStateTask implements Runnable {
  private static final String[] STATE_NAMES = {
    null, "INITIAL", "OFF", "COMPLETE", "IN_PROGRESS", "PREPARE", "FAILURE", "NO_CONNECTION",
    "CUSTOM", "CUSTOM_FAILURE", "CUSTOM_PAUSED", "STORAGE_FAILURE"
  };

  private final UploadObserver upload;
  private final BackupSyncCardDecorationState state;
  private final int kind;

  public CardStateTask(UploadObserver upload, BackupSyncCardDecorationState state, int kind) {
    this.upload = upload;
    this.state = state;
    this.kind = kind;
  }

  @Override
  public void run() {
    RoomDatabase database = ((DecorationStateDaoImpl) upload.owner.database.decorationStateDao()).db;
    database.runInTransaction(() -> {
      SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
      switch (kind) {
        case 6:
          db.execSQL("DELETE FROM BackupSyncCardDecorationState WHERE accountIdentifier = ?",
              new Object[] {state.accountIdentifier});
          break;
        case 7:
        default:
          int number = state.backupSyncState;
          String stateName = number > 0 && number < STATE_NAMES.length ? STATE_NAMES[number] : null;
          db.execSQL("INSERT OR REPLACE INTO BackupSyncCardDecorationState "
                  + "(accountIdentifier, backupSyncState, lastDecorationConsumedTime, totalTimesConsumed) "
                  + "VALUES (?, ?, ?, ?)",
              new Object[] {state.accountIdentifier, stateName, state.lastDecorationConsumedTime,
                  state.totalTimesConsumed});
          break;
      }
    });
  }
}
