package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a document detection result into the cropped and enhanced page. */
public interface ResultProcessor {
    ListenableFuture processResult(ResultContainer container);

    /** Runs the steps after processing on the future of a processed result. */
    ListenableFuture postProcess(ListenableFuture resultFuture);
}
