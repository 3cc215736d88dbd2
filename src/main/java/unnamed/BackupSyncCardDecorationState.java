package unnamed;

import java.util.Objects;

/**
 * A row of the BackupSyncCardDecorationState table: for one account's backup-sync card, the sync
 * state it last showed, when that decoration was last consumed and how many times in a row it was
 * shown. The account identifier is also the card id, the state, time and count have their card
 * names too (cardId, state, timestamp, shownCount); each pair holds the same value.
 */
public final class BackupSyncCardDecorationState {
  public final String accountIdentifier;
  public final String cardId;
  /** The backup-sync state, 1 INITIAL to 11 STORAGE_FAILURE; 0 when unknown. */
  public final int backupSyncState;
  public final int state;
  public final long lastDecorationConsumedTime;
  public final long timestamp;
  public final int totalTimesConsumed;
  public final int shownCount;

  BackupSyncCardDecorationState(String accountIdentifier, int backupSyncState, long lastDecorationConsumedTime, int totalTimesConsumed) {
    this.accountIdentifier = accountIdentifier;
    this.cardId = accountIdentifier;
    this.backupSyncState = backupSyncState;
    this.state = backupSyncState;
    this.lastDecorationConsumedTime = lastDecorationConsumedTime;
    this.timestamp = lastDecorationConsumedTime;
    this.totalTimesConsumed = totalTimesConsumed;
    this.shownCount = totalTimesConsumed;
  }

  public static DecorationStateBuilder builder() {
    return new DecorationStateBuilder();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BackupSyncCardDecorationState)) {
      return false;
    }
    BackupSyncCardDecorationState other = (BackupSyncCardDecorationState) o;
    return Objects.equals(this.accountIdentifier, other.accountIdentifier)
        && this.backupSyncState == other.backupSyncState
        && this.lastDecorationConsumedTime == other.lastDecorationConsumedTime
        && this.totalTimesConsumed == other.totalTimesConsumed;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.accountIdentifier, this.backupSyncState, this.lastDecorationConsumedTime, this.totalTimesConsumed);
  }

  @Override
  public final String toString() {
    return "BackupSyncCardDecorationState{accountIdentifier=" + this.accountIdentifier
        + ", backupSyncState=" + this.backupSyncState
        + ", lastDecorationConsumedTime=" + this.lastDecorationConsumedTime
        + ", totalTimesConsumed=" + this.totalTimesConsumed + "}";
  }
}
