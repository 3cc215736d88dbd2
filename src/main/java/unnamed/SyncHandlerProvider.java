/*
 * Builds a fresh SyncRequestHandler on each provide call from an executor, a DataStore from
 * StoreProvider and a ConfigHolder, passing null for its two trailing arguments.
 */
package unnamed;

/**
 * Factory that provides a SyncRequestHandler
 */
public final class SyncHandlerProvider implements Provider {

  private final DelegateProvider executorProvider;
  private final DelegateProvider dataStoreProvider;
  private final DelegateProvider schemaProvider;

  public SyncHandlerProvider(DelegateProvider executorProvider, DelegateProvider dataStoreProvider, DelegateProvider schemaProvider) {
    this.executorProvider = executorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.schemaProvider = schemaProvider;
  }

  @Override
  public SyncRequestHandler provide() {
    // Each delegate is cast to a concrete factory type, so a delegate of any other type fails here
    // with ClassCastException.
    return new SyncRequestHandler(((ExecutorFactory) executorProvider).provide(), ((StoreProvider) dataStoreProvider).provide(), ((ConfigHolderFactory) schemaProvider).get(), null, null);
  }
}
