package unnamed;

/** Gives the ring drawn around an account's avatar, such as a badge for a work account. */
public interface RingRetriever {
    /** The ring for account, or null for none. */
    Object getRing(Object account);
}
