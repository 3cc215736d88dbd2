// Stands in for the measurement SDK's (Play services Analytics) loading of its server-side flag snapshot.
package unnamed;

/**
 * The measurement flags are read from a snapshot the SDK loads on first use. The stand-in has no
 * server flags: every flag reads its built-in default, so there is nothing to load.
 */
public final class FlagSnapshot {
    private static volatile boolean loaded;

    private FlagSnapshot() {}

    /** Makes sure the snapshot is in place before a flag is read. */
    public static void ensureLoaded() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
