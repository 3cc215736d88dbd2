package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Builds the application's dependency graph when the application starts: the root component's
 * singletons and the bindings every activity component starts from. The screens read these
 * bindings by name from their ComponentEntryPoint; each is made on first request, and the
 * singletons once per process.
 */
public final class AppGraph {
  private AppGraph() {}

  /** Fills root (whose applicationContext is already bound) for the given application. */
  public static void bind(ComponentRoot root, Application application) {
    Context context = application;
    ComponentEntryPoint activity = root.activityBindings;

    DelegateProvider backgroundExecutor = once(() -> MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()));
    root.backgroundExecutor = backgroundExecutor;
    root.backgroundExecutorProvider = backgroundExecutor;
    root.executor = backgroundExecutor;
    root.executorProvider = backgroundExecutor;
    activity.backgroundExecutor = backgroundExecutor;
    activity.executor = backgroundExecutor;
    activity.executorProvider = backgroundExecutor;

    // The device's account: a local one (AccountSource stands in for the account service).
    DelegateProvider accountSource = once(() -> new AccountSource(context, (ListeningExecutorService) backgroundExecutor.get()));
    root.accountSource = accountSource;
    activity.accountSourceProvider = accountSource;
    activity.accountProvider = () -> ((AccountSource) accountSource.get()).create();

    // Analytics: the Firebase Analytics logger (MultiTypeProvider kind 12), over its stand-in.
    ContextProvider appContext = new ContextProvider(new AppModule(application, null, null, 0));
    DelegateProvider analytics = once(() -> new AnalyticsLoggerProvider((OptionalProvider) () -> OptionalValue.of(
        new MultiTypeProvider(appContext, new FirebaseAnalyticsProvider(appContext), 12).get())).get());
    root.analyticsLoggerProvider = analytics;
    root.eventLoggerProvider = analytics;
    activity.analyticsLoggerProvider = analytics;
    activity.eventLoggerProvider = analytics;

    // The app's preferences, and the switch provider read against them.
    SharedPreferences preferences =
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    activity.configHolderProvider = once(() -> new ConfigHolder(preferences));
    activity.switchProviderSupplier = () -> new SwitchProvider(OptionalValue.of(preferences), 0);

    activity.intentHandlerProvider = IntentHandler::new;

    // Interaction tracing: the helper the screens wrap their listeners with.
    DelegateProvider appHelper = once(() -> new AppHelper(
        new TraceManagerImpl(new TracingState((Executor) backgroundExecutor.get(), null),
            new FrameCallbackHandler(), ((Executor) backgroundExecutor.get())::execute, ComponentRoot.EMPTY,
            new TraceConfig(), new IdGenerator(), OptionalValue.absent(), null, null, null, null),
        ImmutableSet.of(), SwitchSupplier.realtimeClockType()));
    activity.appHelper = appHelper;
    activity.appHelperProvider = appHelper;
    activity.flagManagerProvider = () -> ExecutorFactory.createFlagManager(
        (AccountProcessor) activity.accountProvider.get(), (AppHelper) appHelper.get(), ComponentRoot.EMPTY);
    activity.uploadStateManagerProvider = once(UploadStateManager::new);
    activity.speedDialControllerProvider = () -> new SpeedDialController(
        new SpeedDialItemAdapterProvider(appHelper).get(), (AppHelper) appHelper.get());

    // Storage: the app's storage roots, the proto data stores kept in them, and their change
    // notices; WorkManager for the background work.
    DelegateProvider files = once(() -> new FileStore2(context));
    AppDataStores dataStores = new AppDataStores(
        once(() -> new AccountContentClient((FileStore2) files.get(), backgroundExecutor)));
    DelegateProvider storeHolder = once(() -> new StoreHolder(OptionalValue.absent()));
    DelegateProvider workScheduler = once(() -> new WorkScheduler(context));
    root.fileStore = files;
    root.storeHolder = storeHolder;
    root.workScheduler = workScheduler;
    root.uploadTracker = workScheduler;
    activity.storeHolder = storeHolder;
    activity.storeHolderProvider = storeHolder;

    // The upload settings, and what the home screen's upload status works with. The period is
    // that of the outstanding-uploads notice (BackupGraph).
    DelegateProvider uploadSettings = once(() -> new DualProvider(() -> null, dataStores, 8).get());
    DelegateProvider uploadScheduler = once(() -> UploadSchedulerProvider.create(
        (AccountProcessor) activity.accountProvider.get(), (WorkScheduler) workScheduler.get(),
        (AnalyticsLogger) analytics.get(), new ErrorUtils(), (Executor) backgroundExecutor.get(),
        BackupGraph.WAITING_UPLOADS_THRESHOLD_SECONDS,
        (StoreHolder) storeHolder.get(), (ListenerHolder) uploadSettings.get()));
    activity.dependencies = once(() -> new UploadDependencies(((ListenerHolder) uploadSettings.get()).variant(),
        (Executor) backgroundExecutor.get(), (UploadSettingsController) uploadScheduler.get()));

    // Start-up, once per process when the first activity is created (InitOnce): the OCR engine
    // loads its models, and the start-up actions run (the sync worker is scheduled).
    DelegateProvider ocrEngine = once(() -> new OcrEngineImpl(
        new AccountContentClient((ListeningExecutorService) backgroundExecutor.get(), context),
        (ListeningExecutorService) backgroundExecutor.get(), null, null));
    root.ocrEngineProvider = ocrEngine;
    root.appInitializer = once(() -> new AppInitializer((Executor) backgroundExecutor.get(), Optional.empty(),
        Optional.empty(), new OrderedActionsController(ImmutableList.of(SyncGraph.startSync(root, context))), (OcrEngine) ocrEngine.get(),
        new ModelHolder(null), (UploadSettingsController) uploadScheduler.get(), new TrackerState(), null, null));

    // The documents: their database, page images and files; the camera geometry the documents'
    // mapper reads.
    root.cameraMathProvider = once(() -> new ServiceFactory(() -> new CameraMathOptions(0, false), 11).create());
    DelegateProvider localDocumentStore = StorageGraph.localDocumentStore(context, root);
    root.localDocumentStoreProvider = localDocumentStore;
    activity.localDocumentStoreProvider = localDocumentStore;

    // The home screen's stacks overview: the documents' actions and the prompts above them.
    DelegateProvider errorUtils = once(ErrorUtils::new);
    activity.errorUtilsProvider = errorUtils;
    activity.documentStoreProvider = localDocumentStore;
    activity.interactionHelperProvider = appHelper;
    activity.stackActionsProvider = () -> ((DocumentStore) localDocumentStore.get()).stackStore;
    activity.pipelineProvider = once(() -> new Pipeline((ErrorUtils) errorUtils.get(), (StoreHolder) storeHolder.get(), null));
    DelegateProvider biometricStatus = once(() -> store(dataStores, "BiometricStatus", BiometricPromoData.DEFAULT_INSTANCE));
    activity.biometricStoreProvider = biometricStatus;
    activity.introductionControllerProvider = () -> new IntroductionController(context, (ErrorUtils) errorUtils.get(),
        (Executor) backgroundExecutor.get(), (StoreHolder) storeHolder.get(),
        (LocalDocumentStore) localDocumentStore.get(), (ListenerHolder) biometricStatus.get(), null);
    DelegateProvider ratingInfo = once(() -> store(dataStores, "RatingInfo", StoredSettingsProto.DEFAULT_INSTANCE));
    activity.ratingPrompterProvider = once(() -> new RatingPrompter((LocalDocumentStore) localDocumentStore.get(),
        (ListenerHolder) ratingInfo.get(), (Executor) backgroundExecutor.get(), new ReviewService()));
    activity.documentActionsProvider = () -> new DocumentPeer((ErrorUtils) errorUtils.get(),
        (Executor) backgroundExecutor.get(), (ListenerHolder) ratingInfo.get(),
        ((DocumentStore) localDocumentStore.get()).metadataDao, (LocalDocumentStore) localDocumentStore.get(), null);
    root.ratingSourceProvider = analytics;
    activity.suggestionServiceProvider = activity.flagManagerProvider;
    // StarRatingBinder keeps its dispatcher, and nothing reads it.
    activity.ratingServiceProvider = () -> null;
    root.flagReaderFactoryProvider = once(() -> new FlagReaderFactory(once(FlagReader::new)));

    // The auto-import settings and their client: the settings are the account's, which its
    // auto-import work reads (the account component's AutoImportSettings store, FlowFactory 13).
    DelegateProvider autoImportStatus = () -> root.accountComponent(
        ((AccountSource) accountSource.get()).create()).networkMonitor.get();
    activity.experimentsHelperProvider = once(() -> new ExperimentsHelper((AccountSource) accountSource.get(),
        (WorkScheduler) workScheduler.get(), (AnalyticsLogger) analytics.get(), new ErrorUtils(),
        (Executor) backgroundExecutor.get(), (StoreHolder) storeHolder.get(),
        (ListenerHolder) autoImportStatus.get(), null));
    StackGraph.bind(root, activity, context);
    StackEditGraph.bind(root, activity, context);
    GetContentGraph.bind(root, activity, context);
    SettingsGraph.bind(root, activity, context);
    HomeTabsGraph.bind(activity, dataStores);
    SyncGraph.bind(root, activity, dataStores, context);
    AboutGraph.bind(root, activity, context);
    CameraGraph.bind(root, activity);
    CaptureGraph.bind(root, activity, context);
    SearchGraph.bind(root, activity, context);
    WipeoutGraph.bind(root, activity, context);
    ShareGraph.bind(root, activity, context);
    ShellGraph.bind(activity, dataStores);
    AccountGraph.bind(root, application);
    BackupGraph.bind(root, application, uploadSettings, uploadScheduler);
    PostScanGraph.bind(root);
    EditPageGraph.bind(root, activity, context);
    DetailGraph.bind(activity, dataStores);
  }

  /** The bindings of one fragment's component: what lives as long as that fragment. */
  static void bindFragment(ComponentEntryPoint component) {
    Executor executor = (Executor) component.backgroundExecutor.get();
    component.fileStoreProvider = once(() -> new FileStore2(component.fragment, executor));
    component.futuresMixinProvider = component.fileStoreProvider;
    component.futureDownloaderProvider = component.fileStoreProvider;
    component.imageLoaderProvider = once(() -> Glide.with(component.fragment));
    component.stackDataServiceProvider = once(() -> new ThumbnailLoader(component.fragment.requireContext(),
        (RequestManager) component.imageLoaderProvider.get(), new PlaceholderFactory()));
    component.stackElementBinderProvider =
        () -> new StackElementBinder((ThumbnailLoader) component.stackDataServiceProvider.get(), null);
    StackGraph.bindFragment(component);
    SettingsGraph.bindFragment(component);
    CaptureGraph.bindFragment(component);
    CameraGraph.bindFragment(component);
    AppLockGraph.bindFragment(component);
    FeedbackGraph.bindFragment(component);
    SearchGraph.bindFragment(component);
    PostScanGraph.bindFragment(component);
    DetailGraph.bindFragment(component);
    EditPageGraph.bindFragment(component);
    StackEditGraph.bindFragment(component);
  }

  /** The proto data store of the given name, holding defaultValue until something is written. */
  static ListenerHolder store(AppDataStores dataStores, String name, GeneratedMessageLite defaultValue) {
    ConfigKey.Builder key = ConfigKey.builder();
    key.name = name;
    key.setDefaultInstance(defaultValue);
    return dataStores.createStore(key.build(), null);
  }

  /** A singleton binding: make's value, made on the first request and then kept. */
  static DelegateProvider once(DelegateProvider make) {
    Supplier value = Suppliers.memoize(make::create);
    return value::get;
  }
}
