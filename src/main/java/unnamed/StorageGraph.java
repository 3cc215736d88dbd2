package unnamed;

import static unnamed.AppGraph.once;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Builds the storage part of the app's dependency graph: the local document store the screens read
 * as localDocumentStoreProvider, and under it the documents database, the account's file storage,
 * the page image files and the small proto stores. Each slot of a factory gets the factory class
 * its get() casts that slot to; the store and the database are made once, on the first request.
 */
public final class StorageGraph {
  /** The files, under the app's files directory, of the proto stores made here. */
  static final String PENDING_DELETES_FILE = "pending_deletes.pb";
  static final String DRIVE_SETTINGS_FILE = "drive_save_settings.pb";

  private StorageGraph() {}

  /**
   * The LocalDocumentStore binding (a DocumentStore, made once), over the root's account source,
   * analytics logger, background executor, storage roots and work scheduler.
   */
  public static DelegateProvider localDocumentStore(Context context, ComponentRoot root) {
    return once(() -> documentStoreProvider(context, root).get());
  }

  /** The DocumentStoreProvider with every slot filled; each of its get() makes a new store. */
  static DocumentStoreProvider documentStoreProvider(Context context, ComponentRoot root) {
    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    AccountSource accounts = (AccountSource) root.accountSource.get();
    AnalyticsLogger logger = (AnalyticsLogger) root.analyticsLoggerProvider.get();
    AnalyticsLoggerProvider analytics = new AnalyticsLoggerProvider(
        (OptionalProvider<AnalyticsLogger>) () -> OptionalValue.of(logger));
    DelegateProvider executor = root.backgroundExecutor;
    // The database works on a scheduled executor.
    DelegateProvider scheduledExecutor = once(() -> scheduledExecutor(executor.get()));

    // The application's own instances: its context and the frame callback handler (a CameraMath,
    // as the document mapper reads it).
    DelegateProvider cameraMath = root.cameraMathProvider;
    AppModule appModule = new AppModule((Application) appContext, (FrameCallbackHandler) cameraMath.get(), null, 0);
    ContextProvider contextProvider = new ContextProvider(appModule);
    CameraProvider frameCallbackHandler = new CameraProvider(appModule);
    ErrorUtilsProvider errorUtils = new ErrorUtilsProvider();

    // The account's file storage: files under the app's files directory, for the device's account.
    DelegateProvider fileStore = root.fileStore;
    AccountStorageFactory accountStorage =
        new AccountStorageFactory(fileStore, new StoreFactory(MapProvider.create(accounts.get())), executor, 0);
    PageImageManagerFactory pageImages = new PageImageManagerFactory(accountStorage, executor);

    // The documents database and the tracker its writes report to.
    DelegateProvider storeHolder = once(() -> new DependencyFactory2(MapProvider.create(OptionalValue.absent()), 17).get());
    DelegateProvider repository = documentRepository(contextProvider, accountStorage, scheduledExecutor, storeHolder);

    // The PDF helper of the document files, made for the app's version.
    AuthTokenProvider versionName = new AuthTokenProvider(() -> packageInfo(appContext), 1);
    PdfContextBuilder pdfContext = new PdfContextBuilder(cameraMath, contextProvider, versionName);
    PdfContextFactory pdfFiles = new PdfContextFactory(accountStorage, executor, pdfContext);
    RenameDocumentPeerProvider documentPeer = new RenameDocumentPeerProvider(executor, pageImages, pdfFiles, repository);

    // Deleting the uploaded copies of documents: the pending deletes and their task runner.
    DelegateProvider pendingDeletes = once(() -> protoStore(appContext, PENDING_DELETES_FILE,
        FileUploadBatch.defaultInstance, (Executor) executor.get()));
    TaskScheduler taskScheduler = command -> ((Executor) executor.get()).execute(command);
    SyncFutureProvider deleteRunner = new SyncFutureProvider(contextProvider, () -> new TaskConfig() {},
        () -> taskScheduler, documentPeer, MapProvider.create(OptionalValue.absent()));
    SyncWorkerFactory syncWorker = new SyncWorkerFactory(executor, executor, deleteRunner, pendingDeletes);

    // The save-to-Drive setting and the documents' stacks.
    DelegateProvider driveSettings = once(() -> protoStore(appContext, DRIVE_SETTINGS_FILE,
        DriveSaveState.DEFAULT_INSTANCE, (Executor) executor.get()));
    ProtoStoreProvider stacks = new ProtoStoreProvider(analytics, errorUtils, storeHolder, driveSettings);

    // The writer of the documents' files (ExperimentsHelper through SessionProviderFactory kind 6).
    // Its file generator (slot 1, ProviderGroup kind 13 over this store's database, page images and
    // PDF helper) makes a saved document's page images and PDF; its document updates (slot 3) save
    // into the documents database, and its change logger (slot 6) is the root's upload change
    // logger (BackupGraph).
    DocumentMapperProvider documentMapper = new DocumentMapperProvider(frameCallbackHandler);
    DelegateProvider generator = once(() -> new ProviderGroup(executor, imageEnhancer(appContext, root), executor,
        pageImages, pdfFiles, repository, 13, (byte[][][]) null).get());
    DelegateProvider documentUpdates = () -> (DocumentUpdates) ((DocumentRepository2) repository.get())::saveDocument;
    DelegateProvider fileWriter = once(() -> new SessionProviderFactory(executor, generator, executor,
        documentUpdates, documentMapper, repository, () -> root.uploadChangeLogger.get(), 6, (float[]) null).get());

    return new DocumentStoreProvider(
        accounts,
        root.workScheduler,
        analytics,
        executor,
        frameCallbackHandler,
        contextProvider,
        errorUtils,
        syncWorker,
        documentPeer,
        fileWriter,
        executor,
        pageImages,
        new ContentUriOpenerProvider(contextProvider),
        documentMapper,
        stacks,
        repository,
        new TimeSourceProvider());
  }

  /**
   * The documents database ("documents_db.db" in the account's storage), opened once on the
   * scheduled executor; made as the account component makes it (ProviderGroup kind 14).
   */
  static DelegateProvider documentRepository(ContextProvider contextProvider, AccountStorageFactory accountStorage,
      DelegateProvider scheduledExecutor, DelegateProvider storeHolder) {
    DelegateProvider extensions = once(ExtensionRegistry::new);
    DocsRowReaderProvider rowReader = new DocsRowReaderProvider(extensions);
    KvTableMigrationsProvider kvMigrations = new KvTableMigrationsProvider(extensions);
    StackProvider syncTokens = new StackProvider(extensions);
    DelegateProvider tracer = once(() -> new Tracer(contextProvider.get(), (char[]) null));
    AccountConfigProvider database =
        new AccountConfigProvider(accountStorage, new EventSourceFactory(contextProvider, scheduledExecutor, tracer));
    return once(() -> new ProviderGroup(() -> null, database, rowReader, kvMigrations, storeHolder, syncTokens, 14,
        (char[][][]) null).get());
  }

  /**
   * The enhancer of the saved pages' images (their quad, rotation and colour applied), as the
   * capture screens make theirs: its models are loaded from the app's files when present.
   */
  static ImageEnhancerFactory imageEnhancer(Context context, ComponentRoot root) {
    ContextProvider contextProvider = new ContextProvider(new AppModule((Application) context, null, null, 0));
    DelegateProvider executor = root.backgroundExecutor;
    ListeningExecutorProvider listeningExecutor = () -> (ListeningExecutorService) executor.get();
    return new ImageEnhancerFactory(executor, () -> null, new MultiTypeProvider(contextProvider, executor, 18),
        executor, root.ocrEngineProvider, new MultiTypeProvider(contextProvider, listeningExecutor, 19));
  }

  /** executor if it can schedule, else a scheduler of one daemon thread of its own. */
  private static ScheduledExecutorService scheduledExecutor(Object executor) {
    if (executor instanceof ScheduledExecutorService) {
      return (ScheduledExecutorService) executor;
    }
    ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, runnable -> {
      Thread thread = new Thread(runnable, "StorageGraph-db");
      thread.setDaemon(true);
      return thread;
    });
    return MoreExecutors.listeningDecorator(scheduler);
  }

  /** A proto store of defaultValue's type kept in fileName under the app's files directory. */
  private static ListenerHolder protoStore(Context context, String fileName, GeneratedMessageLite defaultValue,
      Executor executor) {
    Uri uri = Uri.fromFile(new File(context.getFilesDir(), fileName));
    return DataStoreUtils.createFlagStore(fileName, Futures.immediateFuture(uri), defaultValue, executor,
        ImmutableList.of(), null);
  }

  /** The app's package info (its versionName names the PDF producer). */
  static PackageInfo packageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
