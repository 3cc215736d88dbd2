package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * An async step that ignores its input and runs a callable (SyncManager's due-task lookup): the
 * callable's result completes the step, and its exception fails it.
 */
public final class CallableAsyncFunction implements AsyncFunction<Object, Object> {
    private final Callable callable;
    private final int kind;

    public CallableAsyncFunction(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object ignored) throws Exception {
        return Futures.immediateFuture(this.callable.call());
    }
}
