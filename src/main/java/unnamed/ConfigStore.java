package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stores the sync configuration (the DelayConfig carrying the sync token). */
public interface ConfigStore {
    /** Completes once config is stored. */
    ListenableFuture update(DelayConfig config);
}
