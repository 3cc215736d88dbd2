package unnamed;

/** The state a sync controller starts in: nothing synced yet, no sync running. */
public enum InitialState {
    INSTANCE
}
