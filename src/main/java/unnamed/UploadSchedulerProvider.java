package unnamed;

import java.util.concurrent.Executor;

public final class UploadSchedulerProvider implements irt {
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

  private final jiu executor;
  private final jiu notifier;
  private final jiu period;
  private final jiu repository;
  private final jiu scheduler;
  private final jiu settings;
  private final jiu tracer;
  private final jiu uploadSettings;

  public UploadSchedulerProvider(jiu accountProcessorProvider,
                                 jiu workSchedulerProvider,
                                 jiu analyticsLoggerProvider,
                                 jiu errorUtilsProvider,
                                 jiu executorProvider,
                                 jiu longProvider,
                                 jiu storeHolderProvider,
                                 jiu listenerHolderProvider) {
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
  public final UploadScheduler a() {
    return create(((AccountProcessorProvider) repository).a(),
                  (WorkScheduler) scheduler.a(),
                  ((AnalyticsLoggerProvider) settings).a(),
                  ((ErrorUtilsProvider) notifier).a(),
                  (Executor) executor.a(),
                  ((LongProvider) period).getValue(),
                  (StoreHolder) tracer.a(),
                  (ListenerHolder) uploadSettings.a());
  }
}
