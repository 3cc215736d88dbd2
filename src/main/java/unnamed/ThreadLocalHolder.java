package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element for blocking work run on the executors of executorHolder. An error
 * that the work could not throw where it happened is left in pendingError, and the caller of the
 * blocking call (SwitchCallable kind 17) throws it after the call returns.
 */
public final class ThreadLocalHolder extends AbstractCoroutineContextElement {
    /** The key of this element in a coroutine context. */
    public static final CoroutineContext.Key<ThreadLocalHolder> KEY =
            new CoroutineContext.Key<ThreadLocalHolder>() {};

    public final ExecutorHolder executorHolder;
    public final ThreadLocal<Throwable> pendingError = new ThreadLocal<>();

    public ThreadLocalHolder(ExecutorHolder executorHolder) {
        super(KEY);
        this.executorHolder = executorHolder;
    }
}
