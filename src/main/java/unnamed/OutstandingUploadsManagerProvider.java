/*
 * Injection factory that builds an OutstandingUploadsNotificationManager. get() draws one value
 * from each held provider and passes them to the static create method, which can also be called
 * directly with dependencies that are already built. The values are passed in the order that
 * create and the manager's constructor expect.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class OutstandingUploadsManagerProvider implements Factory {
  private final DelegateProvider uploadRepository;
  private final DelegateProvider settingsStore;
  private final DelegateProvider executor;
  private final DelegateProvider config;
  private final DelegateProvider context;
  private final DelegateProvider notifier;
  private final DelegateProvider threshold;
  private final DelegateProvider clock;
  private final DelegateProvider preferences;

  /**
   * Providers are kept by position: the account processor provider as uploadRepository, the
   * document repository provider as clock and the listener holder provider as preferences,
   * matching the order in which get() reads them back.
   */
  public OutstandingUploadsManagerProvider(DelegateProvider accountProcessorProvider,
                                           DelegateProvider analyticsLoggerProvider,
                                           DelegateProvider executorProvider,
                                           DelegateProvider frameCallbackHandlerProvider,
                                           DelegateProvider contextProvider,
                                           DelegateProvider uploadNotifierProvider,
                                           DelegateProvider longProvider,
                                           DelegateProvider documentRepository2Provider,
                                           DelegateProvider listenerHolderProvider) {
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

  /**
   * Passes null for the manager's two trailing byte array parameters.
   */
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
  public final OutstandingUploadsNotificationManager get() {
    // The casts to AccountProcessorProvider, AnalyticsLoggerProvider, ContextProvider and
    // LongProvider require exactly those provider classes to be wired in; any other
    // DelegateProvider fails with ClassCastException.
    AccountProcessor accountProcessor = ((AccountProcessorProvider) uploadRepository).get();
    AnalyticsLogger analyticsLogger = ((AnalyticsLoggerProvider) settingsStore).get();
    Executor executor = (Executor) this.executor.get();
    FrameCallbackHandler frameCallbackHandler = (FrameCallbackHandler) config.get();
    // The threshold provider hands over a primitive long through getValue instead of get.
    return create(
        accountProcessor,
        analyticsLogger,
        executor,
        ((ContextProvider) context).get(),
        (UploadNotifier) notifier.get(),
        ((LongProvider) threshold).getValue(),
        (DocumentRepository2) clock.get(),
        (ListenerHolder) preferences.get());
  }
}
