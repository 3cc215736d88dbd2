package unnamed;

/**
 * The state the app's start-up steps share (AppInitializer passes it to its init chain): set by
 * one step, read by the next. Empty (null) until set.
 */
public final class TrackerState implements Factory<Object> {
    private volatile Object state;

    public void set(Object state) {
        this.state = state;
    }

    @Override
    public Object get() {
        return state;
    }
}
