package unnamed;

import static unnamed.AppGraph.once;

import android.app.Application;
import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The bindings of the page editor (EditPageFragment, the pageConfirmationFragment destination that
 * a tapped page of the overview or of a saved document opens): what its EditPageDependencies and
 * peer read. The pages come from the capture screens' pages (a new document) or from the document
 * store (a saved one); the enhancer is the one the saved pages' files are made with.
 */
final class EditPageGraph {
  private EditPageGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    DelegateProvider documentStore = activity.localDocumentStoreProvider;
    // Resolved by the peer, which passes nothing of it on.
    root.queueProvider = () -> null;
    activity.uploadQueue = activity.backgroundExecutor;
    activity.thermalMonitor = once(() -> StorageGraph.imageEnhancer(context, root).get());
    root.storeProvider = () -> activity.capturePagesProvider.get();
    activity.bodyEncoder = () -> ((DocumentStore) documentStore.get()).metadataDao;
    // The download of a page image that is not on the device, from the Paperwork server.
    activity.progressTracker = () -> new HomeFragmentPeer((AccountProcessor) activity.accountProvider.get(),
        (AccountSource) root.accountSource.get(), (ListeningExecutorService) activity.backgroundExecutor.get(),
        null, CaptureGraph.SERVER_HOST);
    activity.sessionHandle = () -> ((DocumentStore) documentStore.get()).pageImageStore;
    root.sinkProvider = root.storeHolder;
    activity.activityMonitor = documentStore;

    // The colour editor (ColorEnhancePreviewFragment) makes its own enhancer of the page's three
    // colour versions, from the parts the capture screens' enhancer has: the colour selector and
    // shadow removal models (their models loaded from the app's files when present).
    ContextProvider contextProvider = new ContextProvider(new AppModule((Application) context.getApplicationContext(), null, null, 0));
    DelegateProvider executor = root.backgroundExecutorProvider;
    root.sheetExtractorProvider = executor;
    // Resolved by the fragment, which passes nothing of it on.
    root.imageProcessorProvider = () -> null;
    root.entityAnnotationsExtractorProvider = new MultiTypeProvider(contextProvider, executor, 18);
    root.backgroundRemoverProvider = new MultiTypeProvider(contextProvider, (ListeningExecutorProvider) () -> (ListeningExecutorService) executor.get(), 19);
  }

  static void bindFragment(ComponentEntryPoint component) {
    if (component.fragment instanceof DeletePageDialogFragment || component.fragment instanceof ImageLoadingDialogFragment) {
      // The dialogs' builder, in the dialog fragment's context.
      component.accountContentClientProvider = () -> new AccountContentClient(component.fragment, OptionalValue.absent());
    }
    if (component.fragment instanceof DeletePageDialogFragment) {
      // The page the remove-page dialog asks about (its argument, PageArguments).
      component.instanceKeyProvider = () -> PageArguments.get(component.fragment);
    }
  }
}
