/*
 * Collects four values through setters that each return this, so calls chain, and build() passes
 * them in one constructor call; any field never set keeps its Java default, so the state gets a
 * null id and zero state, time and count.
 */
package unnamed;

/** Builds a BackupSyncCardDecorationState; the card-named setters set the same values. */
public final class DecorationStateBuilder {
  private String accountIdentifier;
  private int backupSyncState;
  private long lastDecorationConsumedTime;
  private int totalTimesConsumed;

  DecorationStateBuilder() {}

  public final DecorationStateBuilder setAccountIdentifier(String accountIdentifier) {
    this.accountIdentifier = accountIdentifier;
    return this;
  }

  public final DecorationStateBuilder setBackupSyncState(int backupSyncState) {
    this.backupSyncState = backupSyncState;
    return this;
  }

  public final DecorationStateBuilder setLastDecorationConsumedTime(long time) {
    this.lastDecorationConsumedTime = time;
    return this;
  }

  public final DecorationStateBuilder setTotalTimesConsumed(int count) {
    this.totalTimesConsumed = count;
    return this;
  }

  /**
   * Shares its field with setAccountIdentifier, so if both are called, the later call's value is
   * the one built.
   */
  public final DecorationStateBuilder setCardId(String cardId) {
    return setAccountIdentifier(cardId);
  }

  public final DecorationStateBuilder setState(int state) {
    return setBackupSyncState(state);
  }

  public final DecorationStateBuilder setTimestamp(long timestamp) {
    return setLastDecorationConsumedTime(timestamp);
  }

  public final DecorationStateBuilder setShownCount(int shownCount) {
    return setTotalTimesConsumed(shownCount);
  }

  /**
   * Each call builds a new state from the current values, so one builder can make several states.
   */
  public final BackupSyncCardDecorationState build() {
    return new BackupSyncCardDecorationState(this.accountIdentifier, this.backupSyncState, this.lastDecorationConsumedTime, this.totalTimesConsumed);
  }
}
