// Stands in for a Play services Tasks completion listener holder (com.google.android.gms.tasks); Play services is not in this build.
package unnamed;

import java.util.concurrent.Executor;

/**
 * A listener registered on a task, and the executor it is called on. listener is read and cleared
 * under lock; a cleared listener is not called.
 */
public class TaskCallback {
    public final Object lock = new Object();
    public Object listener;
    public final Executor executor;

    public TaskCallback(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Drops the listener, so a completion after this is not reported. */
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
