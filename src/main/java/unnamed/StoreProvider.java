/*
 * Builds a new DataStore on each provide call from a context, two executors, a logger and an
 * optional value. A boolean optional chooses the executor pair: when it is present and true, both
 * executors come from the first executor provider, otherwise from the second and third. The
 * optionals are read from MapProvider values directly, while the context, logger and executors are
 * provided afresh on every call.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

/** Factory class for making DataStore instances */
public final class StoreProvider implements Provider {

  private final DelegateProvider contextProvider;
  private final DelegateProvider primaryExecutorProvider;
  private final DelegateProvider secondaryExecutorProvider;
  private final DelegateProvider tertiaryExecutorProvider;

  private final DelegateProvider logProvider;
  private final DelegateProvider primaryOptionalProvider;
  private final DelegateProvider secondaryOptionalProvider;

  @Override
  public DataStore provide() {
    // Every input is resolved on each call, so no DataStore is cached here.
    final Context context = ((ContextProvider) this.contextProvider).provide();
    final DelegateProvider primaryExecutorProvider = this.primaryExecutorProvider;
    final DelegateProvider secondaryExecutorProvider = this.secondaryExecutorProvider;
    final DelegateProvider tertiaryExecutorProvider = this.tertiaryExecutorProvider;
    final Logger5 logger = (Logger5) logProvider.provide();
    final OptionalValue primaryOptional = (OptionalValue) ((MapProvider) this.primaryOptionalProvider).value;
    final OptionalValue secondaryOptional = (OptionalValue) ((MapProvider) this.secondaryOptionalProvider).value;

    // When the flag is present and set, both executors come from the first executor provider.
    if (secondaryOptional.isPresent() && ((Boolean) secondaryOptional.get()).booleanValue()) {
      // primaryExecutorProvider is called twice; whether both arguments are the same executor
      // depends on that provider.
      return new DataStore(
          context,
          (ListeningExecutorService) primaryExecutorProvider.provide(),
          (ListeningExecutorService) primaryExecutorProvider.provide(),
          logger,
          primaryOptional);
    } else {
      // Reached when the flag is absent or false; for example, an optional holding false still
      // selects the second and third executors.
      return new DataStore(
          context,
          (ListeningExecutorService) secondaryExecutorProvider.provide(),
          (ListeningExecutorService) tertiaryExecutorProvider.provide(),
          logger,
          primaryOptional);
    }
  }

  /**
   * Parameter names do not match field names: lightExecutor is stored as primaryExecutorProvider,
   * primaryExecutor as secondaryExecutorProvider and secondaryExecutor as
   * tertiaryExecutorProvider, so the light executor is the one used twice when the flag is set.
   */
  public StoreProvider(DelegateProvider contextProvider,
      DelegateProvider lightExecutor,
      DelegateProvider primaryExecutor,
      DelegateProvider secondaryExecutor, DelegateProvider logProvider,
      DelegateProvider primaryOptional,
      DelegateProvider secondaryOptional) {
    this.contextProvider = contextProvider;
    this.primaryExecutorProvider = lightExecutor;
    this.secondaryExecutorProvider = primaryExecutor;
    this.tertiaryExecutorProvider = secondaryExecutor;
    this.logProvider = logProvider;
    this.primaryOptionalProvider = primaryOptional;
    this.secondaryOptionalProvider = secondaryOptional;
  }
}
