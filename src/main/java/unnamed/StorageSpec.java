package unnamed;

/**
 * What an account's database is opened with (the providers of ConfigHolder(AccountStorage,
 * StorageSpec), read by the DocumentRepository3 constructor): the application context, the
 * scheduled executor the database works on, and the tracer of its operations.
 */
public final class StorageSpec {
  public final javax.inject.Provider contextProvider;
  public final javax.inject.Provider executorProvider;
  public final javax.inject.Provider tracerProvider;

  public StorageSpec(javax.inject.Provider contextProvider, javax.inject.Provider executorProvider,
      javax.inject.Provider tracerProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.tracerProvider = tracerProvider;
  }
}
