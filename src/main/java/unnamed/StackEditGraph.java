package unnamed;

import static unnamed.AppGraph.once;

import android.content.Context;


import java.util.concurrent.Executor;

/**
 * Binds what the edit-stacks screen (StackEditFragment, opened by the home screen's "Edit stacks"
 * prompt through the action_edit_stacks navigation) reads: where it loads the stacks and adds
 * them (the stack store), where it removes and creates them (the stack client), and the callback
 * told how creating a stack went.
 */
final class StackEditGraph {
  private StackEditGraph() {}

  /**
   * The activity's bindings; localDocumentStoreProvider, documentActionsProvider and
   * stackServiceProvider (StackGraph) are bound.
   */
  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    DelegateProvider documentStore = activity.localDocumentStoreProvider;
    DelegateProvider executor = activity.backgroundExecutor;
    DelegateProvider stackClient = once(() -> new StackClient(
        (DocumentRepository3) ((DocumentStore) documentStore.get()).metadataDao,
        (LocalDocumentStore) documentStore.get(), (Executor) executor.get()));
    activity.stackClientProvider = stackClient;
    activity.stackStoreProvider = () -> new StackStore(stackClient.get(), activity.stackServiceProvider.get(),
        (Executor) executor.get(), (DocumentPeer) activity.documentActionsProvider.get());
    activity.createNewStackCallbackProvider = StackRepository::new;
  }

  /** The new-stack dialog (NewStackDialogFragment): its builder, in the dialog fragment's context. */
  static void bindFragment(ComponentEntryPoint component) {
    if (component.fragment instanceof NewStackDialogFragment) {
      component.accountContentProvider = () -> new AccountContentClient(component.fragment, OptionalValue.absent());
    }
  }
}
