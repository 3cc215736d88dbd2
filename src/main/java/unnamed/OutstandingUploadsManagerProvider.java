package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class OutstandingUploadsManagerProvider implements irt {
  private final jiu uploadRepository;
  private final jiu settingsStore;
  private final jiu executor;
  private final jiu config;
  private final jiu context;
  private final jiu notifier;
  private final jiu threshold;
  private final jiu clock;
  private final jiu preferences;

  public OutstandingUploadsManagerProvider(jiu accountProcessorProvider,
                                           jiu analyticsLoggerProvider,
                                           jiu executorProvider,
                                           jiu frameCallbackHandlerProvider,
                                           jiu contextProvider,
                                           jiu uploadNotifierProvider,
                                           jiu longProvider,
                                           jiu documentRepository2Provider,
                                           jiu listenerHolderProvider) {
    this.uploadRepository = accountProcessorProvider;
    this.settingsStore = analyticsLoggerProvider;
    this.executor = executorProvider;
    this.config = frameCallbackHandlerProvider;
    this.context = contextProvider;
    this.notifier = uploadNotifierProvider;
    this.threshold = longProvider;
    this.clock = documentRepository2Provider;
    this.preferences = listenerHolderProvider;
  }

  public static OutstandingUploadsNotificationManager create(AccountProcessor accountProcessor,
                                                             AnalyticsLogger analyticsLogger,
                                                             Executor executor,
                                                             Context context,
                                                             UploadNotifier uploadNotifier,
                                                             long notificationThresholdSeconds,
                                                             DocumentRepository2 documentRepository,
                                                             ListenerHolder clock) {
    return new OutstandingUploadsNotificationManager(
        accountProcessor,
        analyticsLogger,
        executor,
        context,
        uploadNotifier,
        notificationThresholdSeconds,
        documentRepository,
        clock,
        null,
        null);
  }

  @Override
  public final OutstandingUploadsNotificationManager a() {
    AccountProcessor accountProcessor = ((AccountProcessorProvider) uploadRepository).a();
    AnalyticsLogger analyticsLogger = ((AnalyticsLoggerProvider) settingsStore).a();
    Executor executor = (Executor) this.executor.a();
    FrameCallbackHandler frameCallbackHandler = (FrameCallbackHandler) config.a();
    return create(
        accountProcessor,
        analyticsLogger,
        executor,
        ((irl) context).a(),
        (UploadNotifier) notifier.a(),
        ((LongProvider) threshold).getValue(),
        (DocumentRepository2) clock.a(),
        (ListenerHolder) preferences.a());
  }
}
