package unnamed;

import static unnamed.AppGraph.once;

import android.app.Application;
import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the backup part of the app's graph over the device account's document store
 * (StorageGraph): the upload manager (ProviderSet kind 0) with its page uploader, sync manager and
 * outstanding-uploads notice, the change logger that uploads a saved document at once, the backup
 * review's retry, the workers WorkManager runs (upload, periodic upload, server delete, waiting-for-Wi-Fi reminder)
 * and the receiver that schedules the uploads again after an app update.
 */
final class BackupGraph {
  /** How long uploads may wait for Wi-Fi before the app reminds the user of them, in seconds. */
  static final long WAITING_UPLOADS_THRESHOLD_SECONDS = TimeUnit.DAYS.toSeconds(1);

  private BackupGraph() {}

  /**
   * Binds the backup parts for the application; uploadSettings is the store of the upload
   * settings and uploadScheduler the UploadScheduler of the device's account.
   */
  static void bind(ComponentRoot root, Application application, DelegateProvider uploadSettings,
      DelegateProvider uploadScheduler) {
    Context context = application;
    DelegateProvider executor = root.backgroundExecutor;
    DelegateProvider store = root.localDocumentStoreProvider;
    DelegateProvider account = root.activityBindings.accountProvider;

    // What the upload manager is made of: the store's database, page images, file writer, Drive
    // setting and delete queue (whose server stub it shares).
    DelegateProvider documents = () -> ((DocumentStore) store.get()).metadataDao;
    DelegateProvider pageImages = () -> ((DocumentStore) store.get()).pageImageStore;
    DelegateProvider generator = () -> ((DocumentStore) store.get()).fileWriter.windowSize;
    DelegateProvider driveSetting = () -> ((DocumentStore) store.get()).stackStore;
    DelegateProvider stub = () -> ((DocumentStore) store.get()).thumbnailStore.channelFactory;
    DelegateProvider imageUploader = once(() -> new ImageFileUploader((Executor) executor.get(),
        new UploadServiceProvider(() -> null, once(TransportClient::new), executor).get()));
    DelegateProvider pageUploads = once(() -> new PageUploadManager((Executor) executor.get(),
        (Executor) executor.get(), (PageImageManager) pageImages.get(), (PaperworkServiceStub) stub.get(),
        (ImageFileUploader) imageUploader.get()));
    // The sync downloads page images through the download peer, from the same server.
    DelegateProvider syncManager = once(() -> new SyncManager((ListeningExecutorService) executor.get(),
        ((DocumentStore) store.get()).imageFetcher,
        new HomeFragmentPeer((AccountProcessor) account.get(), (AccountSource) root.accountSource.get(),
            (ListeningExecutorService) executor.get(), null, CaptureGraph.SERVER_HOST),
        (PageImageManager) pageImages.get(), (PaperworkServiceStub) stub.get(), null,
        (DocumentRepository2) documents.get(), new SyncClient(), null, null));
    DelegateProvider outstanding = once(() -> OutstandingUploadsManagerProvider.create(
        (AccountProcessor) account.get(), (AnalyticsLogger) root.analyticsLoggerProvider.get(),
        (Executor) executor.get(), context, new UploadNotifier(context), WAITING_UPLOADS_THRESHOLD_SECONDS,
        (DocumentRepository2) documents.get(), (ListenerHolder) uploadSettings.get()));
    DelegateProvider uploadsAllowed = once(() -> new FlagManager(context, (Executor) executor.get(),
        (UploadSettingsController) uploadScheduler.get()));
    DelegateProvider uploadManager = once(() -> {
      UploadManager manager = (UploadManager) new ProviderSet(root.analyticsLoggerProvider, executor,
          () -> context, generator, outstanding, pageImages, pageUploads, stub, driveSetting, documents,
          syncManager, imageUploader, uploadsAllowed, 0).get();
      // The runs report to the app's upload state; while uploads wait for Wi-Fi, it shows the
      // backup paused (state 7), and the reminder of them is scheduled.
      UploadStateManager uploadState = (UploadStateManager) root.activityBindings.uploadStateManagerProvider.get();
      manager.uploadState = uploadState.visitor;
      manager.wifiWaitCallback = () -> {
        uploadState.setUploadState(7, OptionalValue.absent());
        FutureLogger.logFailure(((UploadScheduler) uploadScheduler.get()).enqueueNotification(false),
            "Error scheduling the upload reminder");
      };
      return manager;
    });
    // The store's file writer is made with the store, before the upload manager can be; so it is
    // handed the change logger only when it first tells it of a change.
    DelegateProvider changeLogger = once(() -> new RepoProvider(executor, uploadManager, uploadScheduler).get());
    root.uploadChangeLogger = () -> new ImageFiles() {
      @Override
      public void refresh() {
        ((ImageFiles) changeLogger.get()).refresh();
      }

      @Override
      public void release() {
        ((ImageFiles) changeLogger.get()).release();
      }
    };

    // The backup review's retry of the uploads (ProviderPipeline kind 8).
    root.activityBindings.backupSettingsStoreProvider = once(() -> new ProviderPipeline(
        root.activityBindings.uploadStateManagerProvider, executor, store, uploadManager, uploadsAllowed, 8,
        (char[][]) null).get());

    // The workers WorkManager runs, by the class its requests name.
    SwitchSupplier.createWorkerModule()
        .bind(UploadWorker.class, forAccount -> new UploadWorker((UploadManager) uploadManager.get()))
        .bind(UploadPeriodicWorker.class, forAccount -> new UploadPeriodicWorker((UploadManager) uploadManager.get()))
        // The sync worker: of an account, its delete work; of no account, the housekeeping
        // synclets' runner (SyncGraph).
        .bind(SyncWorker.class, forAccount -> forAccount != null ? ((DocumentStore) store.get()).thumbnailStore
            : new ComponentFactory(root.syncRegistry, 0).get())
        .bind(OutstandingUploadsNotificationWorker.class, forAccount -> new OutstandingUploadsNotificationWorker(
            (OutstandingUploadsNotificationManager) outstanding.get()));

    // After an app update the upload work is scheduled again, as the settings allow.
    root.uploadOnUpgrade = () -> (ReceiverResult) (receiverContext, intent) ->
        ((UploadSettingsController) uploadScheduler.get()).enableUploads();
  }
}
