package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The bindings of the share screen (ShareFragment): a PDF or an image another app shares with
 * MainActivity. An image goes through document detection (detectionFacadeProvider: the page's
 * corners, crop and enhancement) into the pages being captured (capturePages, the same pages the
 * overview shows and saves); a PDF through the PDF importer (documentLoaderProvider). Bindings
 * another screen already made are kept, so every screen works on the same captured pages.
 */
final class ShareGraph {
  /** The host of the Paperwork server the page annotation would be sent to (not reachable here). */
  private static final String SERVER_HOST = "paperwork.googleapis.com";

  private ShareGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    Application application = (Application) context.getApplicationContext();
    DelegateProvider executor = activity.backgroundExecutor;
    ListeningExecutorProvider listeningExecutor = () -> (ListeningExecutorService) executor.get();
    DelegateProvider documentStore = activity.localDocumentStoreProvider;
    DelegateProvider repository = () -> ((DocumentStore) documentStore.get()).metadataDao;

    // The account's files (page images, the detector's temporary crops), as the store keeps them.
    DelegateProvider files = once(() -> new FileStore2(application));
    Supplier<AccountStorageFactory> accountStorage = Suppliers.memoize(() -> new AccountStorageFactory(files,
        new AccountIdProvider(((AccountSource) root.accountSource.get()).create()), executor, 0));
    DelegateProvider pageImages = once(() -> new PageImageManager(accountStorage.get().newAccountStorage(), (java.util.concurrent.Executor) executor.get()));

    // The enhancer of new pages: its models (shadow removal, colour choice) are loaded from the
    // app's files when present, and the OCR engine of the root.
    ContextProvider contextProvider = new ContextProvider(new AppModule(application, null, null, 0));
    ImageEnhancerFactory enhancer = new ImageEnhancerFactory(executor, () -> null,
        new MultiTypeProvider(contextProvider, executor, 18), executor, root.ocrEngineProvider,
        new MultiTypeProvider(contextProvider, listeningExecutor, 19));

    if (activity.detectionFacadeProvider == null) {
      activity.detectionFacadeProvider = once(() -> {
        ConfigHolder resolver = new ConfigHolder((ListeningExecutorService) executor.get(), (FileStore2) files.get(), null);
        resolver.client = new AccountContentClient(application, application.getPackageManager());
        ResultProcessorFactory results = new ResultProcessorFactory(enhancer, executor,
            new QuadExtractorProvider(accountStorage.get(), executor));
        return new FrameBufferOutputAdapter(resolver, (ListeningExecutorService) executor.get(), null, results, null,
            new DocumentDetectorEngine((ListeningExecutorService) executor.get()), (java.util.concurrent.Executor) executor.get(),
            (PageImageManager) pageImages.get(), new ContentUriOpener(application), true, null);
      });
    }

    if (activity.capturePagesProvider == null) {
      activity.capturePagesProvider = once(() -> {
        java.util.concurrent.Executor io = (java.util.concurrent.Executor) executor.get();
        DocumentFileGenerator generator = new DocumentFileGenerator(io, enhancer.get(), io,
            (PageImageManager) pageImages.get(), (AppHelper) activity.appHelper.get(),
            (DocumentRepository2) repository.get(), null, null);
        // The page annotation (suggested title and type) is the server's; its stub refuses.
        Uploader annotator = new Uploader(new PaperworkServiceStub(new Channel(), null), SERVER_HOST,
            (AccountProcessor) activity.accountProvider.get(), null, (ListeningExecutorService) executor.get());
        return new DefaultCaptureDataSource(io, application, generator, (ListeningExecutorService) executor.get(),
            (LocalDocumentStore) documentStore.get(), (StoreHolder) activity.storeHolder.get(), annotator);
      });
    }
    // Read through capturePagesProvider when asked, so a binding made after this one is shared too.
    activity.capturePages = () -> activity.capturePagesProvider.get();

    if (activity.documentLoaderProvider == null) {
      activity.documentLoaderProvider = once(() -> new PdfImporter(new PdfImportContext(application,
          (ConfigHolder) activity.configHolderProvider.get(), (ListeningExecutorService) executor.get(),
          (ListeningExecutorService) executor.get(), (PageImageManager) pageImages.get(), null)));
    }

    // The overview the imported page opens in shows it through the page preview, which reads
    // these two.
    if (activity.imageManagerProvider == null) {
      activity.imageManagerProvider = once(() -> new ImageManager(application));
    }
    if (root.extensionRegistryProvider == null) {
      root.extensionRegistryProvider = ExtensionRegistry::getGeneratedRegistry;
    }

    if (activity.shareServiceProvider == null) {
      activity.shareServiceProvider = once(() -> new ShareService(application, (DocumentRepository2) repository.get(), null));
    }
  }

  /** A singleton binding: make's value, made on the first request and then kept. */
  private static DelegateProvider once(DelegateProvider make) {
    Supplier value = Suppliers.memoize(make::create);
    return value::get;
  }
}
