/*
 * Builds and serves the object graph for one account. The constructor takes a shared ComponentRoot
 * and an AccountProcessor. It then fills the DelegateProvider fields in order, and each provider
 * takes earlier fields or root providers as its inputs. The interface methods read values from
 * these providers or from the root to build workers, managers, a flag registry and a synclet set.
 * Two deferred providers, listenerRegistry and taskRegistry, are created empty and bound later in
 * the constructor, so providers built before the binding can already hold them. The no-argument
 * constructor leaves component and every provider null, so the factory methods rely on the
 * two-argument constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.collect.ImmutableMap;

import android.content.ContextWrapper;

import com.google.common.base.Supplier;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Account-scoped dependency component wiring the upload, sync and auto-import bindings.
 */
public final class AppComponent implements
  FeatureSource,
  SyncletComponent,
  ComponentPair,
  HelperComponent,
  ContextComponent,
  SyncWorkerComponentMarker,
  AutoImportWorkerFactory,
  SyncWorkerComponent,
  UploadWorkerEntryPoint,
  ManagerComponent,
  CollectorComponent,
  ObserverComponent,
  OutstandingUploadsWorkerFactory,
  AppContract {
  /**
   * Set to this in the constructor and passed to AccountContentClient by createHelper.
   */
  private AppComponent self;
  public ComponentRoot component;
  /**
   * Handed out only through getContext, which runs StoreFactory.checkPresent on it first.
   */
  private AccountProcessor context;

  /**
   * Wraps context through MapProvider.create; both store and accountBinding are built from it.
   */
  private DelegateProvider contextHolder;
  public DelegateProvider store;
  private DelegateProvider sessionProvider;
  private DelegateProvider listenerRegistry;
  private DelegateProvider connectionManager;
  private DelegateProvider deviceTracker;
  private DelegateProvider syncList;
  private DelegateProvider taskRegistry;
  private DelegateProvider taskTracker;
  private DelegateProvider taskList;
  private DelegateProvider accountResolver;
  private DelegateProvider eventSource;
  private DelegateProvider sessionDataSource;
  private DelegateProvider timeProvider;
  private DelegateProvider preferenceStore;
  private DelegateProvider cacheRouter;
  private DelegateProvider timestampSource;
  private DelegateProvider fallbackProvider;
  private DelegateProvider primaryRunner;
  private DelegateProvider secondaryStorage;
  private DelegateProvider secondaryRunner;
  private DelegateProvider mediaSelector;
  private DelegateProvider pathResolver;
  public DelegateProvider pathMapper;
  private DelegateProvider primaryTimer;
  private DelegateProvider secondaryTimer;
  public DelegateProvider uploadQueue;
  private DelegateProvider tokenProvider;
  public DelegateProvider requestSender;
  public DelegateProvider sessionHandle;
  private DelegateProvider secondaryFallbackProvider;
  private DelegateProvider shareTarget;
  private DelegateProvider cursorBuilder;
  private DelegateProvider batchScheduler;
  private DelegateProvider batchList;
  private DelegateProvider retryPolicy;
  private DelegateProvider retryExecutor;
  private DelegateProvider syncGate;
  private DelegateProvider connectionSource;
  private DelegateProvider connectionOpener;
  private DelegateProvider dispatchRunner;
  private DelegateProvider flowController;
  private DelegateProvider eventLog;
  private DelegateProvider chainAdapter;
  private DelegateProvider jsonParser;
  private DelegateProvider animations;
  public DelegateProvider xmlParser;
  private DelegateProvider binaryParser;
  private DelegateProvider bodyEncoder;
  private DelegateProvider frameCollector;
  private DelegateProvider frameEncoder;
  private DelegateProvider stateTracker;
  private DelegateProvider channelBinder;
  private DelegateProvider payloadReader;
  private DelegateProvider payloadWriter;
  private DelegateProvider sessionCache;
  private DelegateProvider connectionCache;
  private DelegateProvider connectionCounter;
  public DelegateProvider syncStatus;
  private DelegateProvider progressEmitter;
  private DelegateProvider repositoryLoader;
  private DelegateProvider repositorySaver;
  public DelegateProvider changeNotifier;
  private DelegateProvider changeLogger;
  public DelegateProvider errorReporter;
  public DelegateProvider idleDetector;
  public DelegateProvider activityMonitor;
  private DelegateProvider lazyUploadPreferences;
  private DelegateProvider lazyUploadPolicy;
  public DelegateProvider batteryMonitor;
  public DelegateProvider networkMonitor;
  private DelegateProvider autoImportSettings;
  private DelegateProvider autoImportProcessor;
  private DelegateProvider accountBinding;
  private DelegateProvider accountBindings;
  public DelegateProvider wakeLockHolder;
  public DelegateProvider uploadReviewFilter;
  public DelegateProvider wakeLockValue;
  public DelegateProvider notificationMonitor;
  public DelegateProvider uploadMonitor;
  public DelegateProvider thermalMonitor;
  public DelegateProvider storageMonitor;
  public DelegateProvider sensorReader;
  public DelegateProvider gpsReader;
  private DelegateProvider uploadReviewFilterProvider;
  public DelegateProvider identityStore;

  public AppComponent() {}

  /**
   * Returns a new empty immutable set; getOptionalFeatures does the same.
   */
  @Override public final Set getEmptyFeatures() {
    return ImmutableSet.of();
  }

  @Override public final Set getOptionalFeatures() {
    return ImmutableSet.of();
  }

  /**
   * Collects these inputs from the root: the flagSource provider itself (not its value), the
   * background executor and the flag map. It adds the application context inside a ContextWrapper
   * and the values of both FlagManager providers, and passes null as the final argument.
   */
  @Override public final FlagRegistry createFlagRegistry() {
    ComponentRoot root = this.component;

      DelegateProvider flagSource = root.flagSource;

      // The value of backgroundExecutor must be a ScheduledExecutorService, or this cast throws
      // ClassCastException.
      ScheduledExecutorService service = (ScheduledExecutorService) root.backgroundExecutor.get();

      Map map = (Map) this.component.flagMap.get();

      ComponentRoot root1 = this.component;

      AppContextHolder holder = new AppContextHolder(new ContextWrapper((Context) root1.applicationContext.instance));

      // primary comes from primaryRunner here, while getPrimaryComponent returns the
      // secondaryRunner value, so the two names do not line up.
      FlagManager primary = (FlagManager) primaryRunner.get();

      FlagManager secondary = (FlagManager) secondaryRunner.get();

      return new FlagRegistry(flagSource, service, map, holder, primary, secondary, null);
  }

  /**
   * Builds one synclet from an empty map, a fresh AccountStorage from createConfigResolver and the
   * lightweight executor.
   */
  @Override public final Set getSyncletSet() {
    Map a = ImmutableMap.of();

      AccountStorage b = createConfigResolver();

      ListeningExecutorService c = (ListeningExecutorService) component.lightweightExecutor.get();

      AccountOrphanCacheSynclet d = new AccountOrphanCacheSynclet(a, b, c);

      SyncletBuilder builder = SyncletBuilder.create();
          // The name is set directly on the builder field before the synclet is attached.
          builder.name = SyncletNames.of("OrphanCacheAccountSynclet");
          builder.setSynclet(d);

      ScheduleBuilder schedule = new ScheduleBuilder();
          // Worked values: the synclet runs on a 14-day period, with an on-charger constraint
          // whose minimum interval is 7 days.
          schedule.setPeriod(14L, TimeUnit.DAYS);

          ChargingPolicyBuilder constraints = new ChargingPolicyBuilder();
              constraints.condition = SyncConstraint.ON_CHARGER;
              constraints.setMinInterval(7L, TimeUnit.DAYS);

          schedule.setConstraints(constraints.build());

      builder.schedule = schedule.build();

      // The result always holds exactly one built synclet.
      return ImmutableSet.of(builder.build());
  }

  /**
   * Reads each input once per call. The inputs are the checked account, analytics, the lightweight
   * executor, the application context, uploadConfig cast to UploadNotifier, the timeout, and the
   * values of xmlParser and frameEncoder. OutstandingUploadsManagerProvider.create builds the
   * manager from them, and the manager is wrapped in a new worker.
   */
  @Override public final OutstandingUploadsNotificationWorker createWorker() {
    AccountProcessor a = this.getContext();

      AnalyticsLogger b = this.component.getAnalytics();

      Executor l = (Executor) this.component.lightweightExecutor.get();

      FrameCallbackHandler handler = (FrameCallbackHandler) this.component.frameCallbackHandler.get();

      ComponentRoot root = this.component;

      Object appContext = root.applicationContext.instance;

      // uploadConfig must yield an UploadNotifier; mediaSelector, stateTracker and batteryMonitor
      // receive the same root provider.
      UploadNotifier config = (UploadNotifier) root.uploadConfig.get();

      long timeoutMillis = this.component.getTimeoutMillis();

      DocumentRepository2 repository = (DocumentRepository2) xmlParser.get();

      ListenerHolder listener = (ListenerHolder) frameEncoder.get();

      OutstandingUploadsNotificationManager n = OutstandingUploadsManagerProvider.create(a, b, l, (Context) appContext, config, timeoutMillis, repository, listener);

      return new OutstandingUploadsNotificationWorker(n);
  }

  /**
   * A fresh feature gate is built on every call, while eventSource is passed as a provider, not as
   * its value.
   */
  public final Object createDataSource() {
    return SessionFactory.newInstance(createFeatureGate(), component.getConfigStore(), component.getIdKey(), eventSource);
  }

  /**
   * Returns Object, but createCursor casts the result to UploadSettingsController, so the created
   * value must have that type.
   */
  public final Object createRepository() {
    return UploadSchedulerProvider.create(
      getContext(),
      (WorkScheduler) component.uploadTracker.get(),
      component.getAnalytics(),
      component.getIdKey(),
      (Executor) component.backgroundExecutor.get(),
      component.getTimeoutMillis(),
      (StoreHolder) component.storeHolder.get(),
      (ListenerHolder) frameEncoder.get()
    );
  }

  /**
   * Uses the value of connectionCache, one of the providers built from syncGate and
   * notificationChannel.
   */
  public final DeleteDocumentsPeer createSyncer() {
    return TaskStoreFactory.create(
      component.getAnalytics(),
      component.getIdKey(),
      (StoreHolder) component.storeHolder.get(),
      (ListenerHolder) connectionCache.get()
    );
  }

  /**
   * Builds a new resolver from the listener holder, both executors, the three account providers of
   * the root and this component's syncList and taskList providers. That resolver is paired with
   * the session key in a SyncUrlHolder.
   */
  public final SyncUrlHolder createFeatureGate() {
    Object sessionKey = this.component.getSessionKey();

      this.component.getSessionKey();

      ListenerHolder listener = (ListenerHolder) this.component.listenerHolder.get();

      ListeningExecutorService lightweight = (ListeningExecutorService) this.component.lightweightExecutor.get();

      ListeningExecutorService background = (ListeningExecutorService) this.component.backgroundExecutor.get();

      ComponentRoot root = this.component;

      return SyncUrlHolder.create(
              sessionKey,
              ResolverFactory.newInstance(listener, lightweight, background, root.accountSource, root.accountCache, root.accountSettings, syncList, taskList)
      );
  }

  /**
   * Wraps the value of wakeLockHolder in a Tracer, then wraps that Tracer in an outer one with
   * three null arguments.
   */
  public final Tracer createLogger() {
    TraceSink sink = (TraceSink) wakeLockHolder.get();

      Tracer inner = new Tracer(sink);

      return new Tracer(inner, null, null, null);
  }

  /**
   * Order matters here. A field read before it is assigned would be passed along as null, so each
   * provider is created after all of its inputs. Only the two deferred providers may be used
   * before they are bound.
   */
  public AppComponent(ComponentRoot component, AccountProcessor context) {
    this.self = this;
    this.component = component;
    this.context = context;
    contextHolder = MapProvider.create(context);
    this.store = new StoreFactory(contextHolder);
    // Index 0 with the lightweight executor; secondaryStorage below uses index 1 with the
    // secondary executor over the same file store and store.
    sessionProvider = new AccountStorageFactory(component.fileStore, store, component.lightweightExecutor, 0);
    // Created empty because its target needs it indirectly: listenerRegistry feeds
    // connectionManager, which feeds deviceTracker, then syncList, then accountResolver, and
    // accountResolver is an input to the factory bound into listenerRegistry below.
    listenerRegistry = new DeferredProvider();
    connectionManager = StorageFactory.create(listenerRegistry, component.lightweightExecutor, component.syncClock);
    deviceTracker = new DependencyFactory2(connectionManager, 13);
    EmptySetSource emptySetSource = EmptySetSource.INSTANCE;
    // The first list holds the three single providers added next; the second list stays empty.
    List list = ComponentUtils.newList(3);
    List list1 = ComponentUtils.newList(0);
    Validation.addProvider(component.primarySyncContribution, list);
    Validation.addProvider(component.secondarySyncContribution, list);
    Validation.addProvider(deviceTracker, list);
    // Combines the two root sync contributions with deviceTracker.
    syncList = Validation.combine(list, list1);
    // Deferred for the same reason. taskRegistry feeds taskTracker, then taskList, then
    // accountResolver, while its target later reaches back through timestampSource, cacheRouter
    // and sessionDataSource to listenerRegistry.
    taskRegistry = new DeferredProvider();
    taskTracker = DependencyFactory2.create(taskRegistry);
    List list2 = ComponentUtils.newList(1);
    List list3 = ComponentUtils.newList(0);
    Validation.addProvider(taskTracker, list2);
    taskList = Validation.combine(list2, list3);
    // syncList and taskList both lead back to providers that are still unbound at this point.
    accountResolver = ResolverFactory.create(
      component.database,
      component.listenerHolder,
      component.lightweightExecutor,
      component.backgroundExecutor,
      component.accountSource,
      component.accountCache,
      component.accountSettings,
      syncList,
      taskList
    );
    // This binding closes the first loop, so accountResolver must already exist here.
    DeferredProvider.bind(
      listenerRegistry,
      SyncUrlHolder.createFactory(
        component.database,
        accountResolver
      )
    );
    eventSource = AccountEventSourceFactory.create(listenerRegistry, component.eventBus);
    sessionDataSource = SessionFactory.create(
      listenerRegistry,
      component.settingsStore,
      component.featureFlags,
      eventSource
    );
    // timeProvider and preferenceStore read through listenerRegistry, so they depend on the
    // binding above.
    timeProvider = Providers.wrap(listenerRegistry);
    preferenceStore = MappedFactory.create(timeProvider, component.preferences, component.configStoreProvider);
    cacheRouter = CacheRouterFactory.create(
      sessionDataSource,
      preferenceStore,
      component.accountManager
    );
    timestampSource = Providers.wrap(cacheRouter);
    // Comes after the listenerRegistry binding because the LocationFactory inputs lead back to it.
    DeferredProvider.bind(
      taskRegistry,
      Singletons.wrap(
        LocationFactory.create(
          timestampSource,
          component.locationSettings,
          component.locationSource,
          component.flagMap
        )
      )
    );
    // The same empty root provider is shared by primaryRunner and secondaryRunner;
    // secondaryFallbackProvider below is set to it as well.
    fallbackProvider = ComponentRoot.EMPTY;
    // The null cast to a typed array, together with the integer, selects which CompositeFactory
    // constructor overload is called; the other typed-null arguments in this constructor work the
    // same way.
    primaryRunner = ScopedProviders.create(new CompositeFactory(
      component.draftStore,
      component.flagState,
      store,
      Defaults.EMPTY,
      sessionProvider,
      taskRegistry,
      fallbackProvider,
      component.networkState,
      8,
      (char[][]) null
    ));
    secondaryStorage = new AccountStorageFactory(component.fileStore, store, component.secondaryExecutor, 1);
    // Mirrors primaryRunner but uses the secondary executor and secondaryStorage, with its
    // arguments in a different order.
    secondaryRunner = ScopedProviders.create(new CompositeFactory(
      component.flagState,
      component.secondaryExecutor,
      store,
      component.draftStore,
      secondaryStorage,
      taskRegistry,
      Defaults.EMPTY,
      fallbackProvider,
      9,
      (short[][]) null
    ));
    // Consumed only by autoImportProcessor.
    mediaSelector = new AutoImportProcessorProvider(
      store,
      component.accountManager,
      component.uploadConfig
    );
    pathResolver = new ResultProviderFactory(component.lightweightExecutor);
    pathMapper = new PipelineProviderFactory(pathResolver);
    primaryTimer = Providers.wrap(component.uploadPreferences);
    secondaryTimer = Providers.wrap(component.uploadPolicy);
    // uploadQueue feeds requestSender and bodyEncoder.
    uploadQueue = new ImageEnhancerFactory(
      component.lightweightExecutor,
      component.frameCallbackHandler,
      primaryTimer,
      component.backgroundExecutor,
      component.uploadCounter,
      secondaryTimer
    );
    tokenProvider = new QuadExtractorProvider(sessionProvider, component.lightweightExecutor);
    requestSender = new ResultProcessorFactory(
      uploadQueue,
      component.lightweightExecutor,
      tokenProvider
    );
    sessionHandle = new PageImageManagerFactory(sessionProvider, component.lightweightExecutor);
    secondaryFallbackProvider = ComponentRoot.EMPTY;
    // Start of the batch chain: shareTarget feeds cursorBuilder, which joins the root
    // batchContribution in batchScheduler. From there it runs through batchList to retryPolicy.
    shareTarget = new ModuleFactory2(component.workManager, store, secondaryFallbackProvider, 3, (byte[]) null);
    cursorBuilder = new TransportHandleBinding(shareTarget, 18);
    // Two single providers go into the first list; the second list stays empty.
    List list4 = ComponentUtils.newList(2);
    List list5 = ComponentUtils.newList(0);
    Validation.addProvider(component.batchContribution, list4);
    Validation.addProvider(cursorBuilder, list4);
    batchScheduler = Validation.combine(list4, list5);
    batchList = new SetBinder(batchScheduler);
    retryPolicy = new ComboProvider(batchList, component.batchConfig, component.batchLimits);
    // retryExecutor and channelBinder below get identical argument lists but are different
    // provider classes.
    retryExecutor = new SyncFutureProvider(
      retryPolicy,
      component.retryConfig,
      component.connectionConfig,
      component.renameDocumentPeer,
      component.syncConstraints
    );
    // syncGate is paired with the root notificationChannel in nine providers that differ only in
    // class and integer argument: connectionSource, frameEncoder, connectionCache, networkMonitor,
    // notificationMonitor, thermalMonitor, storageMonitor, sensorReader and gpsReader.
    syncGate = new AccountDataFactory(sessionProvider, component.lightweightExecutor);
    connectionSource = ScopedProviders.create(new DualProvider(syncGate, component.notificationChannel, 7, (float[]) null));
    // Built from the retryExecutor provider; syncWorker instead builds from a fresh
    // createMetadataProvider result on each call.
    connectionOpener = new SyncWorkerFactory(
      component.lightweightExecutor,
      component.backgroundExecutor,
      retryExecutor,
      connectionSource
    );
    dispatchRunner = new PdfContextFactory(
      sessionProvider,
      component.secondaryExecutor,
      component.uploadDirectory
    );
    flowController = new EventSourceFactory(
      component.accountManager,
      component.lightweightExecutor,
      component.eventLogger
    );
    eventLog = new AccountConfigProvider(
      sessionProvider,
      flowController
    );
    // These three are built from the root documentParser and all feed xmlParser.
    chainAdapter = new DocsRowReaderProvider(component.documentParser);
    jsonParser = new KvTableMigrationsProvider(component.documentParser);
    animations = new StackProvider(component.documentParser);
    // xmlParser is a shared input to createWorker, binaryParser, bodyEncoder, stateTracker,
    // progressEmitter, changeNotifier, errorReporter and activityMonitor, so it is assigned before
    // all of them.
    xmlParser = ScopedProviders.create(new ProviderGroup(
      component.frameCallbackHandler,
      eventLog,
      chainAdapter,
      jsonParser,
      component.storeHolder,
      animations,
      14,
      (char[][][]) null
    ));
    binaryParser = new RenameDocumentPeerProvider(
      component.lightweightExecutor,
      sessionHandle,
      dispatchRunner,
      xmlParser
    );
    bodyEncoder = ScopedProviders.create(new ProviderGroup(
      component.lightweightExecutor,
      uploadQueue,
      component.backgroundExecutor,
      sessionHandle,
      dispatchRunner,
      xmlParser,
      13,
      (byte[][][]) null
    ));
    frameCollector = new DocumentMapperProvider(component.frameCallbackHandler);
    frameEncoder = ScopedProviders.create(new DualProvider(syncGate, component.notificationChannel, 8, (byte[][]) null));
    stateTracker = new OutstandingUploadsManagerProvider(
      store,
      component.uploadSettings,
      component.lightweightExecutor,
      component.frameCallbackHandler,
      component.accountManager,
      component.uploadConfig,
      component.uploadNotifier,
      xmlParser,
      frameEncoder
    );
    channelBinder = new AsyncFutureProvider(
      retryPolicy,
      component.retryConfig,
      component.connectionConfig,
      component.renameDocumentPeer,
      component.syncConstraints
    );
    payloadReader = new UploadServiceProvider(
      component.frameCallbackHandler,
      component.deviceState,
      component.lightweightExecutor
    );
    payloadWriter = new FileStoreProvider(
      store,
      component.workManager,
      component.lightweightExecutor,
      component.documentParser,
      component.notificationHandler,
      channelBinder,
      component.backgroundExecutor,
      payloadReader,
      component.uploadObserver
    );
    sessionCache = new PageUploadManagerProvider(
      component.lightweightExecutor,
      component.backgroundExecutor,
      sessionHandle,
      retryExecutor,
      payloadWriter
    );
    // connectionCache feeds both connectionCounter and createSyncer.
    connectionCache = ScopedProviders.create(new FlowFactory(syncGate, component.notificationChannel, 15));
    connectionCounter = new TaskStoreFactory(
      component.uploadSettings,
      component.featureFlags,
      component.storeHolder,
      connectionCache
    );
    syncStatus = new ContextFactory(
      store,
      component.workManager,
      component.lightweightExecutor,
      component.workScheduler,
      component.notificationHandler
    );
    progressEmitter = ScopedProviders.create(new SessionProviderFactory(
      component.lightweightExecutor,
      binaryParser,
      syncStatus,
      sessionHandle,
      retryExecutor,
      dispatchRunner,
      xmlParser,
      7,
      (byte[][]) null
    ));
    repositoryLoader = new UploadSchedulerProvider(
      store,
      component.uploadTracker,
      component.uploadSettings,
      component.featureFlags,
      component.backgroundExecutor,
      component.uploadNotifier,
      component.storeHolder,
      frameEncoder
    );
    repositorySaver = new UploadSettingsManagerProvider(
      component.accountManager,
      component.backgroundExecutor,
      repositoryLoader
    );
    // Takes thirteen providers, so it comes after repositorySaver and the others it lists.
    // createCollector, createObserver, createManager, changeLogger, batteryMonitor and
    // identityStore all read it.
    changeNotifier = ScopedProviders.create(new ProviderSet(
      component.uploadSettings,
      component.lightweightExecutor,
      component.accountManager,
      bodyEncoder,
      stateTracker,
      sessionHandle,
      sessionCache,
      retryExecutor,
      connectionCounter,
      xmlParser,
      progressEmitter,
      payloadWriter,
      repositorySaver,
      0
    ));
    changeLogger = new RepoProvider(
      component.backgroundExecutor,
      changeNotifier,
      repositoryLoader
    );
    // Needs changeLogger, which itself needs changeNotifier, so this follows both.
    errorReporter = ScopedProviders.create(new SessionProviderFactory(
      component.lightweightExecutor,
      bodyEncoder,
      component.backgroundExecutor,
      sessionHandle,
      frameCollector,
      xmlParser,
      changeLogger,
      6,
      (float[]) null
    ));
    idleDetector = new ConfigProvider(component.accountManager);
    // Depends on errorReporter and changeLogger. It is then an input to autoImportProcessor,
    // uploadMonitor and identityStore.
    activityMonitor = ScopedProviders.create(new SourceBinder(
      store,
      component.uploadTracker,
      component.uploadSettings,
      component.lightweightExecutor,
      component.frameCallbackHandler,
      component.accountManager,
      component.featureFlags,
      connectionOpener,
      binaryParser,
      errorReporter,
      component.backgroundExecutor,
      sessionHandle,
      idleDetector,
      frameCollector,
      connectionCounter,
      xmlParser,
      changeLogger
    ));
    // Wraps the same root providers as primaryTimer and secondaryTimer, but through Providers2
    // rather than Providers.
    lazyUploadPreferences = Providers2.wrap(component.uploadPreferences);
    lazyUploadPolicy = Providers2.wrap(component.uploadPolicy);
    batteryMonitor = ScopedProviders.create(new CompositeFactory(
      component.lightweightExecutor,
      lazyUploadPreferences,
      lazyUploadPolicy,
      component.uploadConfig,
      component.uploadCounter,
      changeNotifier,
      repositoryLoader,
      component.syncClock,
      12,
      (float[][]) null
    ));
    networkMonitor = ScopedProviders.create(new FlowFactory(syncGate, component.notificationChannel, 13));
    autoImportSettings = Providers.wrap(component.autoImportSettings);
    // Read by getWorker and getWorker2 on every call.
    autoImportProcessor = ScopedProviders.create(new ProviderSet(
      component.uploadSettings,
      mediaSelector,
      component.lightweightExecutor,
      component.frameCallbackHandler,
      component.accountManager,
      pathMapper,
      requestSender,
      sessionHandle,
      activityMonitor,
      batteryMonitor,
      networkMonitor,
      autoImportSettings,
      payloadWriter,
      1,
      null
    ));
    accountBinding = new BindingFactory(
      contextHolder,
      4
    );
    // The reverse of the earlier lists: no single providers, and accountBinding is added as a
    // collection provider into the second list.
    List list6 = ComponentUtils.newList(0);
    List list7 = ComponentUtils.newList(1);
    Validation.addCollectionProvider(accountBinding, list7);
    accountBindings = Validation.combine(list6, list7);
    // wakeLockHolder is read by createLogger and wrapped by wakeLockValue.
    wakeLockHolder = Singletons.wrap(FlowFactory.create(component.accountMap, accountBindings));
    uploadReviewFilter = ScopedProviders.create(UploadReviewConstants.handler);
    wakeLockValue = new ValueHolder(wakeLockHolder);
    notificationMonitor = ScopedProviders.create(new FlowFactory(syncGate, component.notificationChannel, 14));
    uploadMonitor = ScopedProviders.create(new CompositeFactory(
      component.lightweightExecutor,
      component.accountManager,
      component.frameCallbackHandler,
      bodyEncoder,
      component.backgroundExecutor,
      activityMonitor,
      component.storeHolder,
      payloadWriter,
      11,
      (boolean[][]) null
    ));
    thermalMonitor = ScopedProviders.create(new DualProvider(syncGate, component.notificationChannel, 5, (int[]) null));
    storageMonitor = ScopedProviders.create(new DualProvider(syncGate, component.notificationChannel, 3, (char[]) null));
    sensorReader = ScopedProviders.create(new DualProvider(syncGate, component.notificationChannel, 2, (byte[]) null));
    gpsReader = ScopedProviders.create(new FlowFactory(syncGate, component.notificationChannel, 16));

    // Built last because it needs activityMonitor, changeNotifier and repositorySaver.
    uploadReviewFilterProvider = Providers.wrap(uploadReviewFilter);
    identityStore = ScopedProviders.create(new ProviderPipeline(
      uploadReviewFilterProvider,
      component.backgroundExecutor,
      activityMonitor,
      changeNotifier,
      repositorySaver,
      8,
      (char[][]) null
    ));
  }

  /**
   * Returns the secondaryRunner value, which is built on the secondary executor and
   * secondaryStorage; getFallbackComponent returns the primaryRunner value.
   */
  @Override public final FlagManager getPrimaryComponent() {
    return (FlagManager) secondaryRunner.get();
  }

  @Override public final FlagManager getFallbackComponent() {
    return (FlagManager) primaryRunner.get();
  }

  @Override public final AccountContentClient createHelper() {
    return new AccountContentClient(component, self);
  }

  /**
   * Every factory method that takes the account goes through this check rather than reading the
   * field.
   */
  public final AccountProcessor getContext() {
    AccountProcessor accountProcessor = this.context;
    StoreFactory.checkPresent(accountProcessor);
    return accountProcessor;
  }

  /**
   * Builds a new AccountStorage on each call from the file store value, the checked account and
   * the lightweight executor.
   */
  public final AccountStorage createConfigResolver() {
    return AccountStorageFactory.create((FileStore2) component.fileStore.get(), getContext(), (ListeningExecutorService) component.lightweightExecutor.get());
  }

  @Override public final AutoImportPeriodicWorker getWorker2() {
    AccountProcessor a = getContext();

      WorkScheduler g = (WorkScheduler) component.uploadTracker.get();

      AutoImportProcessor i = (AutoImportProcessor) autoImportProcessor.get();

      return new AutoImportPeriodicWorker(a, g, i);
  }

  /**
   * Same inputs as getWorker2, plus the lightweight executor, whose value must be a
   * ListeningScheduledExecutorService.
   */
  @Override public final AutoImportWorker getWorker() {
    AccountProcessor a = getContext();

      WorkScheduler g = (WorkScheduler) component.uploadTracker.get();

      AutoImportProcessor i = (AutoImportProcessor) autoImportProcessor.get();

      ListeningScheduledExecutorService executorHolder = (ListeningScheduledExecutorService) component.lightweightExecutor.get();

      return new AutoImportWorker(a, g, i, executorHolder);
  }

  /**
   * Builds a task runner on each call through createMetadataProvider and reads connectionSource
   * for the listener.
   */
  @Override public final SyncWorker syncWorker() {
    return SyncWorkerFactory.create((ListeningExecutorService) component.lightweightExecutor.get(), (Executor) component.backgroundExecutor.get(), createMetadataProvider(), (ListenerHolder) connectionSource.get());
  }

  /**
   * Needs nothing from the graph.
   */
  @Override public final UploadWorkerStub getUploadWorker() {
    return new UploadWorkerStub();
  }

  /**
   * Returns the changeNotifier value as is; createObserver and createManager wrap that same value
   * in a worker.
   */
  @Override public final UploadManager createCollector() {
    return (UploadManager) changeNotifier.get();
  }

  @Override public final UploadWorker createObserver() {
    UploadManager n = (UploadManager) changeNotifier.get();

      return new UploadWorker(n);
  }

  @Override public final UploadPeriodicWorker createManager() {
    UploadManager n = (UploadManager) changeNotifier.get();

      return new UploadPeriodicWorker(n);
  }

  @Override public final UploadSettingsController createCursor() {
    return (UploadSettingsController) this.createRepository();
  }

  /**
   * Pairs the checked account with the integer 16 in a new SwitchProvider.
   */
  public final Supplier createCursorSource() {
    AccountProcessor p = getContext();

      return new SwitchProvider(p, 16);
  }

  /**
   * Passes the retryPolicy provider itself, not its value, and uses AbsentOptional.INSTANCE where
   * SyncFutureProvider otherwise receives syncConstraints.
   */
  public final PaperworkServiceStub createMetadataProvider() {
    // Unlike retryExecutor, which holds providers, this reads the retry config, connection config
    // and rename peer values at call time.
    return SyncFutureProvider.createTaskRunner(
      retryPolicy,
      (TaskConfig) component.retryConfig.get(),
      (TaskScheduler) component.connectionConfig.get(),
      (RenameDocumentPeer) component.renameDocumentPeer.get(),
      OptionalValue.absent()
    );
  }
}
