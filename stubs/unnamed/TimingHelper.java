// Stand-in for the Play services measurement flag holder that session start loads before it reads the session-start flags; the flags here are the built-in ConfigFlags defaults, which need no loading.
package unnamed;

/** Loads the measurement flags that session start reads next (ConfigFlags). */
public final class TimingHelper {
    private TimingHelper() {}

    /** The built-in ConfigFlags defaults are always there, so there is nothing to fetch. */
    public static void initialize() {}
}
