package unnamed;

/** How a file is opened for writing: DEFAULT replaces its content, APPEND writes after it. */
public final class WriteOptions {
    public static final WriteOptions DEFAULT = new WriteOptions(false);
    public static final WriteOptions APPEND = new WriteOptions(true);

    public final boolean append;

    private WriteOptions(boolean append) {
        this.append = append;
    }
}
