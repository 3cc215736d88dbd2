package unnamed;

import java.util.concurrent.Executor;

/**
 * Tracks whether a value is active. set and clear change the value; the hasActiveValue flag is
 * brought up to date by TaskRunnable4 kind 9, which refresh posts to the executor.
 */
public final class ActiveStateTracker {
    /** The tracked value; null while none is active. */
    public static final class State {
        public volatile Object activeValue;
    }

    public final State state = new State();
    public volatile boolean hasActiveValue;
    private final Executor executor;

    public ActiveStateTracker(Executor executor) {
        this.executor = executor;
    }

    public void set(Object value) {
        this.state.activeValue = value;
        refresh();
    }

    public void clear() {
        this.state.activeValue = null;
        refresh();
    }

    public void refresh() {
        this.executor.execute(new TaskRunnable4(this, 9));
    }
}
