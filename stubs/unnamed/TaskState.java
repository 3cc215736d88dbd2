// Stands in for the state of a Play services Tasks task (com.google.android.gms.tasks); Play services is not in this build.
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

/**
 * A task's state: done or not (complete), and its result or exception, all read and written under
 * lock. Completion flushes the listeners queued on listenerQueue once.
 */
public class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    /** Completes the task with exception; false (and no change) when it was already complete. */
    public boolean setException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
        return true;
    }

    /** Completes the task with result; false (and no change) when it was already complete. */
    public boolean setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
        return true;
    }

    /** The listeners waiting for the task; each is called once with the task when it completes. */
    public static final class ListenerQueue {
        private final Object queueLock = new Object();
        private Queue<Consumer<Object>> listeners;
        private boolean flushing;

        public void add(Consumer<Object> listener) {
            synchronized (queueLock) {
                if (listeners == null) {
                    listeners = new ArrayDeque<>();
                }
                listeners.add(listener);
            }
        }

        /** Calls and removes every queued listener with task; a flush already under way goes on. */
        public void flush(Object task) {
            synchronized (queueLock) {
                if (listeners == null || flushing) {
                    return;
                }
                flushing = true;
            }
            while (true) {
                Consumer<Object> next;
                synchronized (queueLock) {
                    next = listeners.poll();
                    if (next == null) {
                        flushing = false;
                        return;
                    }
                }
                next.accept(task);
            }
        }
    }
}
