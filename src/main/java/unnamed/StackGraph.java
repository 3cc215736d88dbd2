package unnamed;

import static unnamed.AppGraph.once;

import android.content.Context;


import java.util.concurrent.Executor;

/**
 * Binds what the screen of one stack (StackFragment, opened from the home screen's stack list by
 * the action_open_stack navigation with the stack's name as its "docId" argument) reads: the stack
 * and its documents from the documents database, the stack's id, the document actions and the
 * selection of documents.
 */
final class StackGraph {
  private StackGraph() {}

  /** The activity's bindings; localDocumentStoreProvider and documentActionsProvider are bound. */
  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The stack screen's documents can be selected together (long-press, then the date headings).
    activity.featureEnabledProvider = () -> true;
    activity.documentPeerProvider = activity.documentActionsProvider;
    DelegateProvider documentStore = activity.localDocumentStoreProvider;
    DelegateProvider executor = activity.backgroundExecutor;
    activity.stackServiceProvider = once(() -> new StackDataService(
        (DocumentRepository3) ((DocumentStore) documentStore.get()).metadataDao, (Executor) executor.get()));
  }

  /** The bindings of one fragment's component. */
  static void bindFragment(ComponentEntryPoint component) {
    // The stack a screen opened for one stack shows: the id its navigation action passed.
    component.stackIdProvider = () -> component.arguments().getString(EventPayload.KEY);
    // The selection of the fragment's documents, in the fragment's account.
    component.newStackDialogPeerProvider = () -> new NewStackDialogPeer(
        new StoreFactory(MapProvider.create(component.account())),
        () -> new Tracer((AppHelper) component.appHelperProvider.get()),
        new AnalyticsLoggerProvider((OptionalProvider) () ->
            OptionalValue.of((AnalyticsLogger) component.analyticsLoggerProvider.get())),
        MapProvider.create(component.fragment));
  }
}
