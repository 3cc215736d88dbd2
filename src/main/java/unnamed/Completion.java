package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A one-time signal that something has ended. Running it completes it: the listeners added so far
 * run, each on its executor, and a listener added later runs at once. Completing twice does nothing.
 */
public final class Completion implements Runnable {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;

    public Completion() {
    }

    /** Completes this signal. */
    @Override
    public void run() {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** Runs listener on executor once this completes (now, if it already has). */
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
