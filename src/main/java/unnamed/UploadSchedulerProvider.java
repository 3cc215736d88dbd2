/*
 * Injection factory for UploadScheduler. get() draws one value from each held provider and passes
 * them to create. create can also be called directly and supplies null for the scheduler's
 * trailing byte array parameter.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class UploadSchedulerProvider implements Factory {
  public static UploadScheduler create(AccountProcessor uploadRepository,
                                       WorkScheduler workScheduler,
                                       AnalyticsLogger settingsStore,
                                       ErrorUtils notifier,
                                       Executor executor,
                                       long periodSeconds,
                                       StoreHolder tracer,
                                       ListenerHolder uploadSettings) {
    return new UploadScheduler(uploadRepository,
                               workScheduler,
                               settingsStore,
                               notifier,
                               executor,
                               periodSeconds,
                               tracer,
                               uploadSettings,
                               null);
  }

  private final DelegateProvider executor;
  private final DelegateProvider notifier;
  private final DelegateProvider period;
  private final DelegateProvider repository;
  private final DelegateProvider scheduler;
  private final DelegateProvider settings;
  private final DelegateProvider tracer;
  private final DelegateProvider uploadSettings;

  /**
   * Providers are kept by position: the account processor as repository, the work scheduler as
   * scheduler, the analytics logger as settings, error utils as notifier, the long as period, the
   * store holder as tracer and the listener holder as uploadSettings.
   */
  public UploadSchedulerProvider(DelegateProvider accountProcessorProvider,
                                 DelegateProvider workSchedulerProvider,
                                 DelegateProvider analyticsLoggerProvider,
                                 DelegateProvider errorUtilsProvider,
                                 DelegateProvider executorProvider,
                                 DelegateProvider longProvider,
                                 DelegateProvider storeHolderProvider,
                                 DelegateProvider listenerHolderProvider) {
    this.repository = accountProcessorProvider;
    this.scheduler = workSchedulerProvider;
    this.settings = analyticsLoggerProvider;
    this.notifier = errorUtilsProvider;
    this.executor = executorProvider;
    this.period = longProvider;
    this.tracer = storeHolderProvider;
    this.uploadSettings = listenerHolderProvider;
  }

  @Override
  public final UploadScheduler get() {
    // The account processor, analytics logger, error utils and long providers are cast to their
    // concrete provider classes, so wiring any other DelegateProvider fails with
    // ClassCastException. The error utils value comes from a() and the period from getValue().
    return create(((AccountProcessorProvider) repository).get(),
                  (WorkScheduler) scheduler.get(),
                  ((AnalyticsLoggerProvider) settings).get(),
                  ((ErrorUtilsProvider) notifier).a(),
                  (Executor) executor.get(),
                  ((LongProvider) period).getValue(),
                  (StoreHolder) tracer.get(),
                  (ListenerHolder) uploadSettings.get());
  }
}
