package unnamed;

/** Provides the app's clock. TimeSource keeps no state, so one instance serves every caller. */
public final class TimeSourceProvider implements Provider<TimeSource> {
    private static final TimeSource INSTANCE = new TimeSource();

    @Override
    public final TimeSource get() {
        return INSTANCE;
    }
}
