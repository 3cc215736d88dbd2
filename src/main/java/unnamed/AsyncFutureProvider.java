/*
 * Builds an AsyncTaskRunner on each request. It resolves config, scheduler and peer from their
 * providers, assembles a task runner supplier, pairs it with an ASYNC task factory and attaches
 * the scheduler. SyncFutureProvider follows the same steps but uses Kind.FUTURE and a
 * SyncTaskRunner.
 */
package unnamed;

import android.content.Context;

public final class AsyncFutureProvider implements Provider<AsyncTaskRunner> {

  private final DelegateProvider<Context> contextProvider;
  private final DelegateProvider<TaskConfig> configProvider;
  private final DelegateProvider<TaskScheduler> schedulerProvider;
  private final DelegateProvider<RenameDocumentPeer> executorProvider;
  private final DelegateProvider<OptionalValue<UserSession>> injectorProvider;

  public AsyncFutureProvider(
      DelegateProvider<Context> contextProvider,
      DelegateProvider<TaskConfig> configProvider,
      DelegateProvider<TaskScheduler> schedulerProvider,
      DelegateProvider<RenameDocumentPeer> executorProvider,
      DelegateProvider<OptionalValue<UserSession>> injectorProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public final AsyncTaskRunner get() {
    // The context provider itself, not a resolved Context, is what TaskRunners.create receives.
    DelegateProvider contextProvider = this.contextProvider;
    TaskConfig config = configProvider.get();
    TaskScheduler scheduler = schedulerProvider.get();
    // The optional session is read straight from the injector provider's instance field instead of
    // through get(), so that provider must be a MapProvider or the cast throws.
    TaskRunnerSupplier taskRunner =
            TaskRunners.create(
                    contextProvider, config, executorProvider.get(),
                    (OptionalValue<UserSession>) ((MapProvider) injectorProvider).instance);
    TaskFactory taskFactory =
            TaskFactory.DEFAULT.create(Tiers.DEFAULT, Kind.ASYNC);
    // The result of withScheduler is cast back to AsyncTaskRunner, which requires it to return
    // that same runner type.
    return (AsyncTaskRunner) new AsyncTaskRunner(taskRunner, taskFactory)
            .withScheduler(scheduler);
  }
}
