package unnamed;

/**
 * What a database of an account needs from the app (ConfigHolder.providers, read by the
 * DocumentRepository3 constructor): the application context, the scheduled executor the database
 * works on, and the tracer of its operations.
 */
public final class DatabaseProviders {
  public final ContextProvider contextProvider;
  public final DelegateProvider executorProvider;
  public final DelegateProvider tracerProvider;

  public DatabaseProviders(ContextProvider contextProvider, DelegateProvider executorProvider, DelegateProvider tracerProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.tracerProvider = tracerProvider;
  }
}
