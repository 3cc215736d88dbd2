package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/**
 * A task that its holder completes once, with a result or an exception (the shape of a Play Core
 * task). Failure listeners added before completion run when it fails; added after, at once.
 * complete, result and exception are guarded by lock; listeners.flush(this) runs the waiting
 * listeners after a completion.
 */
public final class Completer {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public Object result;
    public Exception exception;

    public Completer(byte[] unused) {
    }

    /** Throws if this task has already been completed. */
    public void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        listeners.flush(this);
    }

    public void setException(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        listeners.flush(this);
    }

    /** Completes the task with its result so far (null if none was set), unless it already is; gives its outcome as a future. */
    public ListenableFuture complete() {
        boolean completedNow = false;
        synchronized (lock) {
            if (!complete) {
                complete = true;
                completedNow = true;
            }
        }
        if (completedNow) {
            listeners.flush(this);
        }
        synchronized (lock) {
            return exception != null ? Futures.immediateFailedFuture(exception) : Futures.immediateFuture(result);
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** Calls handler with the exception if this task fails. */
    public Completer addOnFailureListener(ErrorHandler handler) {
        listeners.add(handler);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.flush(this);
        return this;
    }

    /** The failure listeners still waiting for the task's outcome. */
    public static final class Listeners {
        private final List<ErrorHandler> waiting = new ArrayList<>();

        synchronized void add(ErrorHandler handler) {
            waiting.add(handler);
        }

        /** Runs and drops the waiting listeners, once task is complete. */
        public void flush(Completer task) {
            List<ErrorHandler> toRun;
            Exception failure;
            synchronized (task.lock) {
                if (!task.complete) {
                    return;
                }
                failure = task.exception;
            }
            synchronized (this) {
                toRun = new ArrayList<>(waiting);
                waiting.clear();
            }
            if (failure != null) {
                for (ErrorHandler handler : toRun) {
                    handler.onError(failure);
                }
            }
        }
    }
}
