package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Handles the requests made to a store: createSyncTask chains the work after the store's current
 * state, submitSyncTask runs it on the handler's executor.
 */
public interface RequestHandler {
    ListenableFuture createSyncTask(GeneratedMessageLite request, ConfigHolder transactionContext);

    ListenableFuture submitSyncTask(GeneratedMessageLite request, ConfigHolder transactionContext);
}
