package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

/** The result of one Task run: the future of the loaded value. */
public final class TaskResult implements Supplier<ListenableFuture> {
    private final ListenableFuture future;

    private TaskResult(ListenableFuture future) {
        this.future = future;
    }

    /**
     * result is the run's future, a supplier of it, or a value already loaded (then the future is
     * complete).
     */
    public static TaskResult from(Object result) {
        if (result instanceof ListenableFuture) {
            return new TaskResult((ListenableFuture) result);
        }
        if (result instanceof Supplier) {
            return from(((Supplier) result).get());
        }
        return new TaskResult(Futures.immediateFuture(result));
    }

    @Override
    public ListenableFuture get() {
        return future;
    }
}
