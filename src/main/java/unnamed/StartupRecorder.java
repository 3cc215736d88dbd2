package unnamed;

/**
 * Records the app's startup: when the first and second startup events happened (elapsed realtime,
 * 0 until seen) and which of them were recorded.
 */
public final class StartupRecorder {
    /** Which startup events were recorded. */
    public static final class Flags {
        public boolean firstEventRecorded;
        public boolean secondEventRecorded;
    }

    /** The times of the startup events. */
    public static final class Metrics {
        public long firstEventTime;
        public long secondEventTime;
        public final Flags flags = new Flags();
    }

    public final Metrics metrics = new Metrics();
}
