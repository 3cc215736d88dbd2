package unnamed;

import static unnamed.AppGraph.once;

import android.content.Context;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The bindings of the document picker another app opens (GetContentActivity): its navigation
 * host's feedback fragment, and what its all-documents screen (GetContentFragment) reads: the
 * share intents of the picked documents, the saved documents (ShareService over the store's
 * documents database) and the loader of the picked documents' files.
 */
final class GetContentGraph {
  private GetContentGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // A new one each time: the navigation host adds it once, under its tag.
    activity.feedbackFragmentProvider = PickerFeedbackFragment::new;
    activity.fileShareHelperProvider = () -> new FileShareHelper(context);

    DelegateProvider documentStore = root.localDocumentStoreProvider;
    DelegateProvider shareService = once(() -> new ShareService(context,
        ((DocumentStore) documentStore.get()).metadataDao, new ArchiveWriter(context)));
    activity.shareServiceProvider = shareService;
    // Done loads the picked documents' file paths (DeleteDocumentsPeer.deleteDocuments, a
    // coroutine over the share service) on the background executor.
    activity.deleteDocumentsPeerProvider = () -> new DeleteDocumentsPeer(
        (CoroutineScope) CoroutineScopeKt.CoroutineScope(ExecutorsKt.from((Executor) root.backgroundExecutor.get())),
        context, (ShareService) shareService.get(), null, null);
  }
}
