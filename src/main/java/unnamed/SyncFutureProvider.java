/*
 * Builds a SyncTaskRunner on each request, resolving the config, scheduler and peer providers and
 * passing the context provider itself. createTaskRunner does the assembly: a task runner supplier
 * from TaskRunners.create, a FUTURE task factory, then the attached scheduler.
 */
package unnamed;

import android.content.Context;

public final class SyncFutureProvider implements Provider<SyncTaskRunner> {
  private final DelegateProvider<Context> contextProvider;
  private final DelegateProvider<TaskConfig> configProvider;
  private final DelegateProvider<TaskScheduler> schedulerProvider;
  private final DelegateProvider<RenameDocumentPeer> executorProvider;
  private final DelegateProvider<OptionalValue<UserSession>> injectorProvider;

  public SyncFutureProvider(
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
  public final SyncTaskRunner get() {
    // The optional session is read from the injector's instance field, so that provider must be a
    // MapProvider.
    return createTaskRunner(
        contextProvider,
        configProvider.get(),
        schedulerProvider.get(),
        executorProvider.get(),
        (OptionalValue<UserSession>) ((MapProvider) injectorProvider).instance);
  }

  /**
   * Static so it can build a runner from already resolved values. The TaskScheduler arrives under
   * the name executorProvider and the peer under instrumentation.
   */
  public static SyncTaskRunner createTaskRunner(
          DelegateProvider<Context> contextProvider,
          TaskConfig configProvider,
          TaskScheduler executorProvider,
          RenameDocumentPeer instrumentation,
          OptionalValue<UserSession> injectorProvider) {
    TaskRunnerSupplier taskRunner =
            TaskRunners.create(contextProvider, configProvider, instrumentation, injectorProvider);
    TaskFactory taskFactory =
            TaskFactory.DEFAULT.create(Tiers.DEFAULT, Kind.FUTURE);
    // The result of withScheduler is cast back to SyncTaskRunner, which requires it to return that
    // runner type.
    return (SyncTaskRunner) new SyncTaskRunner(taskRunner, taskFactory).withScheduler(executorProvider);
  }
}
