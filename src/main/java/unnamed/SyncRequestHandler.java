/*
 * Runs CacheConfig requests on its executor in two ways. createSyncTask waits on the session's
 * config future, then transforms it through SyncFunction and then StepFunction, each step on the
 * executor. submitSyncTask submits a SyncCallable wrapped by Propagation and runs it
 * asynchronously. Both cast the request to CacheConfig, so any other message type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Handler for {@link CacheConfig} requests.
 */
public final class SyncRequestHandler implements RequestHandler {

  public final ListeningExecutorService executor;
  public final DataStore dataStore;
  public final ConfigHolder session;

  @Override
  public final ListenableFuture createSyncTask(
      GeneratedMessageLite request, ConfigHolder transactionContext) {
    CacheConfig config = (CacheConfig) request;
    // The second transform receives the first one's result, together with the original request and
    // transaction context.
    return ListenableFutureChain.from(session.getConfig())
        .transform(new SyncFunction(this, 9), executor)
        .transform(new StepFunction(this, config, transactionContext, 1, null, null), executor);
  }

  @Override
  public final ListenableFuture submitSyncTask(
      GeneratedMessageLite request, ConfigHolder transactionContext) {
    CacheConfig config = (CacheConfig) request;
    // submitAsync returns a future that follows the future the callable returns, and fails if the
    // callable throws.
    return Futures.submitAsync(
        Propagation.wrapCallable(new SyncCallable(this, transactionContext, config, null, null)),
        executor);
  }

  public SyncRequestHandler(ListeningExecutorService executor, DataStore dataStore,
      ConfigHolder session, byte[] unusedSchema, byte[] unusedAuth) {
    this.executor = executor;
    this.dataStore = dataStore;
    this.session = session;
  }
}
