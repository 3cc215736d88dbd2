package unnamed;

/** Whether a data store variant may be created for the calling code. */
public enum SignalMode {
    ALLOWED,
    DISALLOWED
}
