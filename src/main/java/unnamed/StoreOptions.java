package unnamed;

/** How a settings store manager keeps what it has read. */
public final class StoreOptions {
    /** Values read are cached until their file is reported changed. */
    public static final StoreOptions defaultOptions = new StoreOptions(true);

    public final boolean cacheReads;

    public StoreOptions(boolean cacheReads) {
        this.cacheReads = cacheReads;
    }
}
