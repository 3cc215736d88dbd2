package unnamed;

import static unnamed.AppGraph.once;

import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Binds what the account component (AppComponent, one per account) reads from the root on the
 * paths of the app's background work, each under the type its reader casts it to, and registers
 * that work's workers and notification channels when the application starts:
 * <ul>
 *   <li>the account's light work runs on a scheduler (the auto-import worker re-arms itself on it);
 *   <li>accountManager is the application context (ContextProvider), frameCallbackHandler the
 *       camera geometry (also the image enhancer's config), uploadSettings and analyticsProvider
 *       the analytics logger, uploadConfig the notification builder factory (the Clock of the
 *       auto-import notices), autoImportSettings the document detector (ComponentFactory kind 13);
 *   <li>the image enhancer's models (uploadPreferences, uploadPolicy) and OCR engine
 *       (uploadCounter) are the capture screens' ones;
 *   <li>the account's proto stores are not synced, so they have no flag store (notificationChannel).
 * </ul>
 */
final class AccountGraph {
  private AccountGraph() {}

  static void bind(ComponentRoot root, Application application) {
    Context context = application;
    DelegateProvider background = root.backgroundExecutor;
    root.lightweightExecutor = once(() -> {
      ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(2, runnable -> {
        Thread thread = new Thread(runnable, "AccountGraph-light");
        thread.setDaemon(true);
        return thread;
      });
      return MoreExecutors.listeningDecorator(scheduler);
    });
    root.secondaryExecutor = background;

    AppModule appModule = new AppModule(application, (FrameCallbackHandler) root.cameraMathProvider.get(), null, 0);
    ContextProvider contextProvider = new ContextProvider(appModule);
    root.accountManager = contextProvider;
    root.frameCallbackHandler = new CameraProvider(appModule);
    root.notificationChannel = () -> null;
    root.uploadSettings = root.analyticsLoggerProvider;
    root.analyticsProvider = root.analyticsLoggerProvider;
    root.featureFlags = once(ErrorUtils::new);
    root.idKeyProvider = root.featureFlags;
    root.documentParser = once(ExtensionRegistry::new);
    root.eventLogger = once(() -> new Tracer(context, (char[]) null));
    root.uploadConfig = once(() -> new NotificationBuilderFactory(context));
    root.uploadPreferences = new MultiTypeProvider(contextProvider, background, 18);
    root.uploadPolicy = new MultiTypeProvider(contextProvider,
        (ListeningExecutorProvider) () -> (ListeningExecutorService) background.get(), 19);
    root.uploadCounter = root.ocrEngineProvider;
    // The detector works on OpenCV matrices, whose native library is loaded with it.
    root.autoImportSettings = once(() -> {
      OpenCvLoader.ensureLoaded();
      return OptionalValue.of(new ComponentFactory(contextProvider, 13).get());
    });
    root.deviceState = once(TransportClient::new);
    // The flags the screens read: the flag reader of the root's flag reader factory.
    root.flagReaderProvider = () -> root.flagReaderFactory().delegate.get();
    root.uploadDirectory = new PdfContextBuilder(root.cameraMathProvider, contextProvider,
        new AuthTokenProvider(() -> StorageGraph.packageInfo(context), 1));
    // The parts of the account's sync and its server channel the component is built from.
    root.primarySyncContribution = () -> new AccountSyncPart("primary sync contribution");
    root.secondarySyncContribution = () -> new AccountSyncPart("secondary sync contribution");
    root.batchContribution = () -> new ClientVersionInterceptor(StorageGraph.packageInfo(context).versionName);

    // The account's workers, made through its component for each run (TaskFunction kinds 11, 8).
    SwitchSupplier.createWorkerModule()
        .bind(AutoImportWorker.class, new TaskFunction(context, 11))
        .bind(AutoImportPeriodicWorker.class, new TaskFunction(context, 8));

    // The notification channels: documents found by auto-import, the default one, outstanding
    // uploads.
    NotificationManagerCompat.from(context).createNotificationChannels(ImmutableList.<NotificationChannel>of(
        (NotificationChannel) new ComponentFactory(contextProvider, 10).get(),
        (NotificationChannel) new ComponentFactory(contextProvider, 14).get(),
        (NotificationChannel) new IndexedProvider(contextProvider, 4).get()));
  }
}
