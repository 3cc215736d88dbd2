/*
 * Builds a SyncWorker from four providers. A fresh value is pulled from each provider on every get
 * call, so each call returns a new worker.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/** Factory for creating SyncWorkers. */
public final class SyncWorkerFactory implements Factory {
  private final DelegateProvider listeningExecutorProvider;
  private final DelegateProvider executorProvider;
  private final DelegateProvider channelFactoryProvider;
  private final DelegateProvider listenerProvider;

  public SyncWorkerFactory(
          DelegateProvider listeningExecutorProvider,
          DelegateProvider executorProvider,
          DelegateProvider channelFactoryProvider,
          DelegateProvider listenerProvider) {
    this.listeningExecutorProvider = listeningExecutorProvider;
    this.executorProvider = executorProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static path for callers that already hold the four dependencies, skipping the providers.
   */
  public static SyncWorker create(ListeningExecutorService listeningExecutor,
       Executor executor, PaperworkServiceStub channelFactory,
          ListenerHolder peer) {
    return new SyncWorker(listeningExecutor, executor, channelFactory, peer);
  }

  @Override
  public final SyncWorker get() {
    // The channel factory provider is cast to SyncFutureProvider to use its typed get. Any other
    // provider class throws ClassCastException, as do wrong value types in the other casts.
    return create(
            (ListeningExecutorService) listeningExecutorProvider.get(),
            (Executor) executorProvider.get(),
            ((SyncFutureProvider) channelFactoryProvider)
                    .get(),
            (ListenerHolder) listenerProvider.get());
  }
}
