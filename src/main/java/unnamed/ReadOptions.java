package unnamed;

/** How a file is opened for reading; the defaults read it whole, from the start. */
public final class ReadOptions {
    private static final ReadOptions DEFAULT = new ReadOptions();

    private ReadOptions() {
    }

    public static ReadOptions create() {
        return DEFAULT;
    }
}
