package unnamed;

import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

/**
 * The application's component: the root of the dependency graph, returned by the Application's
 * generatedComponent(). Its bindings are the provider fields below, set by whoever builds the graph
 * when the application starts; a binding nobody set fails when asked for. Every activity, fragment
 * and view component (ComponentEntryPoint) has it as componentRoot, and starts from the bindings
 * in activityBindings. Each account gets one AppComponent, made on first request.
 */
public final class ComponentRoot implements GeneratedMarker, UploadOnUpgradeComponent {
  /** A provider of an absent optional, for bindings that are declared but never contributed. */
  public static final DelegateProvider EMPTY = () -> Optional.absent();

  /** When true, a detached component-owning fragment keeps handing out its wrapped context. */
  public boolean disableGetContextFix;

  /** The application context, as an instance provider. */
  public MapProvider applicationContext;

  /** The bindings every activity component starts from (and fragments inherit from those). */
  public final ComponentEntryPoint activityBindings = new ComponentEntryPoint(this, null);

  private final Map<AccountProcessor, AppComponent> accountComponents = new HashMap<>();

  /** The app's start-up (InitOnce), run when an activity is first created. */
  public DelegateProvider appInitializer;
  public DelegateProvider accountCache;
  public DelegateProvider accountManager;
  public DelegateProvider accountMap;
  public DelegateProvider accountSettings;
  public DelegateProvider accountSource;
  public DelegateProvider tokenStore;
  public DelegateProvider executor;
  public DelegateProvider analyticsLoggerProvider;
  public DelegateProvider analyticsProvider;
  public DelegateProvider autoImportSettings;
  public DelegateProvider backgroundExecutor;
  public DelegateProvider backgroundExecutorProvider;
  public DelegateProvider batchConfig;
  public DelegateProvider batchContribution;
  public DelegateProvider batchLimits;
  public DelegateProvider cameraMathProvider;
  public DelegateProvider clock;
  public DelegateProvider configStoreProvider;
  public DelegateProvider connectionConfig;
  public DelegateProvider database;
  public DelegateProvider deviceInfoProvider;
  public DelegateProvider deviceState;
  public DelegateProvider documentParser;
  public DelegateProvider draftStore;
  public DelegateProvider eventBus;
  public DelegateProvider eventLogger;
  public DelegateProvider eventLoggerProvider;
  public DelegateProvider executorProvider;
  public DelegateProvider extensionRegistryProvider;
  public DelegateProvider featureFlags;
  public DelegateProvider fileStore;
  public DelegateProvider flagMap;
  public DelegateProvider flagReaderFactoryProvider;
  public DelegateProvider flagReaderProvider;
  public DelegateProvider flagSource;
  public DelegateProvider flagState;
  public DelegateProvider frameCallbackHandler;
  public DelegateProvider idKeyProvider;
  public DelegateProvider imageProcessorProvider;
  public DelegateProvider lightweightExecutor;
  public DelegateProvider listenerHolder;
  public DelegateProvider localDocumentStoreProvider;
  public DelegateProvider locationSettings;
  public DelegateProvider locationSource;
  public DelegateProvider networkState;
  public DelegateProvider notificationChannel;
  public DelegateProvider notificationHandler;
  public DelegateProvider ocrEngineProvider;
  public DelegateProvider entityAnnotationsExtractorProvider;
  public DelegateProvider backgroundRemoverProvider;
  public DelegateProvider pagerAdapterProvider;
  public DelegateProvider pagesProvider;
  public DelegateProvider preferences;
  public DelegateProvider primarySyncContribution;
  public DelegateProvider queueProvider;
  public DelegateProvider ratingSourceProvider;
  public DelegateProvider renameDocumentPeer;
  public DelegateProvider retryConfig;
  public DelegateProvider secondaryExecutor;
  public DelegateProvider secondarySyncContribution;
  public DelegateProvider sessionKeyProvider;
  public DelegateProvider settingsStore;
  public DelegateProvider sheetExtractorProvider;
  public DelegateProvider sinkProvider;
  public DelegateProvider storeHolder;
  public DelegateProvider storeProvider;
  public DelegateProvider syncClock;
  public DelegateProvider syncConstraints;
  public DelegateProvider timeoutMillisProvider;
  public DelegateProvider uploadConfig;
  public DelegateProvider uploadCounter;
  public DelegateProvider uploadDirectory;
  public DelegateProvider uploadNotifier;
  public DelegateProvider uploadObserver;
  public DelegateProvider uploadPolicy;
  public DelegateProvider uploadPreferences;
  public DelegateProvider uploadSettings;
  public DelegateProvider uploadTracker;
  /** The change logger of the documents' file writer: it uploads what changed (an ImageFiles). */
  public DelegateProvider uploadChangeLogger;
  /** The work of the upload-on-upgrade receiver (a ReceiverResult). */
  public DelegateProvider uploadOnUpgrade;
  public DelegateProvider viewHolderFactoryProvider;
  public DelegateProvider workManager;
  public DelegateProvider workScheduler;

  /** The component of the given account, made on the first request and then kept. */
  public AppComponent accountComponent(AccountProcessor account) {
    ComponentUtils.checkNotNull(account);
    synchronized (accountComponents) {
      AppComponent component = accountComponents.get(account);
      if (component == null) {
        component = new AppComponent(this, account);
        accountComponents.put(account, component);
      }
      return component;
    }
  }

  @Override
  public ReceiverResult getComponent() {
    return (ReceiverResult) provided(uploadOnUpgrade, "uploadOnUpgrade");
  }

  public long getTimeoutMillis() {
    return (Long) provided(timeoutMillisProvider, "timeoutMillisProvider");
  }

  public AnalyticsLogger analyticsLogger() {
    return (AnalyticsLogger) provided(analyticsLoggerProvider, "analyticsLoggerProvider");
  }

  public <T> T getAnalytics() {
    return (T) provided(analyticsProvider, "analyticsProvider");
  }

  public <T> T getConfigStore() {
    return (T) provided(configStoreProvider, "configStoreProvider");
  }

  public <T> T getEventLogger() {
    return (T) provided(eventLoggerProvider, "eventLoggerProvider");
  }

  public <T> T getIdKey() {
    return (T) provided(idKeyProvider, "idKeyProvider");
  }

  public <T> T getSessionKey() {
    return (T) provided(sessionKeyProvider, "sessionKeyProvider");
  }

  public <T> T getViewHolderFactory() {
    return (T) provided(viewHolderFactoryProvider, "viewHolderFactoryProvider");
  }

  public <T> T ratingSource() {
    return (T) provided(ratingSourceProvider, "ratingSourceProvider");
  }

  /** The flag reader factory (a FlagReaderFactory over the provider of the flag reader). */
  public FlagReaderFactory flagReaderFactory() {
    return (FlagReaderFactory) provided(flagReaderFactoryProvider, "flagReaderFactoryProvider");
  }

  private static Object provided(DelegateProvider provider, String binding) {
    ComponentUtils.checkState(provider != null, "Nothing is bound to %s in the root component", binding);
    return provider.get();
  }
}
