package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends the sync request (the DelayConfig carrying the sync token or the next page's token) to the
 * server; SyncClient is the one in use.
 */
public interface ConfigStore {
    /** Completes with the server's page of document versions (a MappingRecord). */
    ListenableFuture update(DelayConfig config);
}
