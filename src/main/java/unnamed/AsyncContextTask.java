package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A task run against a context with its arguments; the future completes when it is done. */
public interface AsyncContextTask {
  ListenableFuture run(ContextArgs args);
}
