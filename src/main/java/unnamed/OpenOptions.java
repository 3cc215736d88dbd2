package unnamed;

/**
 * How a store file is opened for a write (SignalLoader.FileLocks.open): create() is the only form
 * used, an exclusive hold of the file for the writing thread.
 */
public final class OpenOptions {
    /** Whether other holders are kept out while the file is held. */
    public final boolean exclusive;

    private OpenOptions(boolean exclusive) {
        this.exclusive = exclusive;
    }

    /** The default options: an exclusive hold. */
    public static OpenOptions create() {
        return new OpenOptions(true);
    }
}
