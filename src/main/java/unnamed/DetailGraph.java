package unnamed;

import static unnamed.AppGraph.once;

import android.os.Bundle;

import com.google.area120.paperwork.android.saveddocuments.detail.DetailFragment;
import com.google.area120.paperwork.android.saveddocuments.keyvalues.KeyValueEditFragment;

/**
 * The bindings of a saved document's detail screen (DetailFragment, opened with the document's id
 * as its argument from a stack, a search result or the auto-import notice): the service its
 * stored metadata is read through and that store (the "DetailMetadata" proto store, DualProvider
 * kind 3, which keeps whether the key-values tooltip was shown), the document's id, and what the
 * screens it holds or opens read: its stacks (StackDetailFragment), its rename dialog and its
 * details editor (KeyValueEditFragment, with its zoomable pages).
 */
final class DetailGraph {
  private DetailGraph() {}

  static void bind(ComponentEntryPoint activity, AppDataStores dataStores) {
    activity.serviceInvokerProvider = activity.errorUtilsProvider;
    activity.listenerHolderProvider = once(() -> new DualProvider(() -> null, dataStores, 3).get());
    // The details editor (KeyValueEditFragment): the registry its saved edits are parsed with,
    // the documents' store it reads and writes them in, and the parts it is built with.
    activity.extensionRegistry = ExtensionRegistry::getGeneratedRegistry;
    activity.localDocumentStore = activity.localDocumentStoreProvider;
    activity.frameCallbackHandler = once(FrameCallbackHandler::new);
    activity.dispatchPolicyProvider = once(DispatchPolicy::new);
  }

  static void bindFragment(ComponentEntryPoint component) {
    // The document a fragment is made for (its note, its key values): its argument, given by a
    // navigation action's bundle (EventPayload) or as the fragment's own argument.
    component.documentIdProvider = () -> {
      Bundle arguments = component.arguments();
      String id = arguments.getString(EventPayload.KEY);
      return id != null ? id : arguments.getString(FragmentArguments.ARGUMENT_KEY);
    };
    if (component.fragment instanceof StackDetailFragment) {
      // The bottom content of the detail screen: the stacks of the document its argument names,
      // and its organizations with their letter avatars.
      component.stackIdProvider = () -> component.arguments().getString(FragmentArguments.ARGUMENT_KEY);
      component.recorderProvider = once(() -> new AvatarLoader(component.fragment.requireContext()));
    }
    if (component.fragment instanceof KeyValueEditFragment) {
      component.futuresMixin = component.fileStoreProvider;
      component.callbackRegistry = component.fileStoreProvider;
    }
    if (component.fragment instanceof PreviewFragment) {
      // The details editor's zoomable pages: their images.
      component.imageRequestsProvider = component.imageLoaderProvider;
    }
    if (component.fragment instanceof RenameFragment) {
      // The rename dialog's builder, in the dialog fragment's context.
      component.accountContentClientProvider =
          () -> new AccountContentClient(component.fragment, OptionalValue.absent());
    }
    if (component.fragment instanceof DeleteDocumentsDialogFragment) {
      // The delete confirmation's builder (from the detail screen or a stack's selection).
      component.accountContentProvider =
          () -> new AccountContentClient(component.fragment, OptionalValue.absent());
    }
    if (!(component.fragment instanceof DetailFragment)) {
      return;
    }
    // The detail fragment reads its document's id as accountName().
    component.accountNameProvider = component.documentIdProvider;
  }
}
