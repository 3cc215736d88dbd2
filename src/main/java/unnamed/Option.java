package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A step that finishes a pipeline run: the run's result waits for start() to complete. */
public interface Option {
    ListenableFuture start();
}
