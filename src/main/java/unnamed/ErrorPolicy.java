package unnamed;

/** What to do with an error that cannot be handed back to a caller. */
public enum ErrorPolicy {
    /** Logs the error and goes on. */
    LOG_ERROR,
    /** Throws the error on the thread that saw it. */
    THROW,
}
