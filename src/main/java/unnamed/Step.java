package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** One step of a pipeline, run on each item; its future completes when the step is done. */
public interface Step {
    ListenableFuture apply(LinkedItem item);
}
