package unnamed;

import static unnamed.AppGraph.once;

import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * The bindings of a new document's capture screens that the home screen's speed dial opens: the
 * gallery screen (GalleryFragment, action_gallery) reads the capture request its navigation passed
 * (captureRequestProvider), the pages being captured (capturePagesProvider), document detection
 * of the picked image (detectionFacadeProvider), the PDF importer (captureSettingsProvider, which
 * stores the imported document in the documents' store) and
 * the client that writes a picked page's thumbnail into the documents' store
 * (accountContentClientProvider). Bindings another screen's graph already made are kept, so every
 * screen works on the same captured pages.
 */
final class CaptureGraph {
  /** The host of the Paperwork server the page annotation would be sent to (not reachable here). */
  static final String SERVER_HOST = "paperwork.googleapis.com";

  private CaptureGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    Application application = (Application) context.getApplicationContext();
    DelegateProvider executor = activity.backgroundExecutor;
    ListeningExecutorProvider listeningExecutor = () -> (ListeningExecutorService) executor.get();
    DelegateProvider documentStore = activity.localDocumentStoreProvider;
    DelegateProvider repository = () -> ((DocumentStore) documentStore.get()).metadataDao;

    // The account's files (page images, the detector's temporary crops), as the store keeps them.
    DelegateProvider files = once(() -> new FileStore2(application));
    Supplier<AccountStorageFactory> accountStorage = Suppliers.memoize(() -> new AccountStorageFactory(files,
        new StoreFactory(MapProvider.create(((AccountSource) root.accountSource.get()).create())), executor, 0));
    DelegateProvider pageImages = once(() -> new PageImageManager(accountStorage.get().newAccountStorage(), (Executor) executor.get()));

    // The enhancer of new pages: its models are loaded from the app's files when present, and the
    // OCR engine of the root.
    ContextProvider contextProvider = new ContextProvider(new AppModule(application, null, null, 0));
    ImageEnhancerFactory enhancer = new ImageEnhancerFactory(executor, () -> null,
        new MultiTypeProvider(contextProvider, executor, 18), executor, root.ocrEngineProvider,
        new MultiTypeProvider(contextProvider, listeningExecutor, 19));

    // Picked files (an image to detect, a PDF to import) are read through this content client.
    DelegateProvider contentResolver = once(() -> {
      ConfigHolder resolver = new ConfigHolder((ListeningExecutorService) executor.get(), (FileStore2) files.get(), null);
      resolver.client = new AccountContentClient(application, application.getPackageManager());
      return resolver;
    });

    activity.detectionFacadeProvider = once(() -> {
      ConfigHolder resolver = (ConfigHolder) contentResolver.get();
      ResultProcessorFactory results = new ResultProcessorFactory(enhancer, executor,
          new QuadExtractorProvider(accountStorage.get(), executor));
      // Camera frames come as JPEG on OnePlus devices, else as YUV (FrameOutput picks the same).
      Display display = ((DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
      return new FrameBufferOutputAdapter(resolver, (ListeningExecutorService) executor.get(),
          (CameraDevice2) activity.cameraDeviceProvider.get(), results, display,
          new DocumentDetectorEngine((ListeningExecutorService) executor.get()), (Executor) executor.get(),
          (PageImageManager) pageImages.get(), new ContentUriOpener(application), ObjectSupplier.isOnePlus(), null);
    });

    activity.capturePagesProvider = once(() -> {
      Executor io = (Executor) executor.get();
      DocumentFileGenerator generator = new DocumentFileGenerator(io, enhancer.get(), io,
          (PageImageManager) pageImages.get(), (AppHelper) activity.appHelper.get(),
          (DocumentRepository2) repository.get(), null, null);
      // The page annotation (suggested title and type) is the server's; its stub refuses.
      Uploader annotator = new Uploader(new PaperworkServiceStub(new Channel(), null), SERVER_HOST,
          (AccountProcessor) activity.accountProvider.get(), null, (ListeningExecutorService) executor.get());
      return new DefaultCaptureDataSource(io, application, generator, (ListeningExecutorService) executor.get(),
          (LocalDocumentStore) documentStore.get(), (StoreHolder) activity.storeHolder.get(), annotator);
    });
    activity.capturePages = () -> activity.capturePagesProvider.get();

    // The PDF import stores its document in the documents' store.
    activity.documentLoaderProvider = once(() -> new PdfImporter(new PdfImportContext(application,
        (ConfigHolder) contentResolver.get(), (ListeningExecutorService) executor.get(),
        (ListeningExecutorService) executor.get(), (PageImageManager) pageImages.get(), (DocumentStore) documentStore.get())));
    // The gallery screen's PDF importer is the one the share screen uses.
    activity.captureSettingsProvider = () -> activity.documentLoaderProvider.get();

    // A picked page's thumbnail is written into the documents' store (loadAccountsAsync).
    activity.accountContentClientProvider = once(() -> new AccountContentClient(
        (ListeningExecutorService) executor.get(), (LocalDocumentStore) documentStore.get()));
  }

  /** The bindings of one fragment's component: the capture request its navigation passed. */
  static void bindFragment(ComponentEntryPoint component) {
    component.captureRequestProvider = () -> ProtoParser.parseFrom(component.arguments(),
        FragmentArguments.ARGUMENT_KEY, CaptureRequest2.DEFAULT_INSTANCE, ExtensionRegistry.getEmptyRegistry());
  }
}
