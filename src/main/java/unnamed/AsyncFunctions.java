package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The two responses of an annotate call (AnnotatedExecution): FIRST the light-weight one that
 * comes first, SECOND the full one.
 */
public final class AsyncFunctions {
    public static final AsyncFunction<AnnotatedExecution, Object> FIRST =
        execution -> (ListenableFuture<Object>) execution.lightWeightResponse;

    public static final AsyncFunction<AnnotatedExecution, Object> SECOND =
        execution -> (ListenableFuture<Object>) execution.fullResponse;

    private AsyncFunctions() {}
}
