package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** One step of a signal pipeline: turns the previous step's future into the next one. */
public interface FutureStep {
    ListenableFuture apply(ListenableFuture future);
}
