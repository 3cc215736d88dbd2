package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The wipeout and takeout dialogs' bindings (settings' "Delete all data" and "Export all documents
 * to Drive"): what WipeoutDialogFragment and TakeoutDialogFragment read from their enclosing
 * component for their peers. Their dialog client is FeedbackGraph's.
 */
final class WipeoutGraph {
  private WipeoutGraph() {}

  /** The activity-wide ones; the interaction helper and the executors must be bound already. */
  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The helper the dialog wraps its button and checkbox listeners with.
    activity.helperProvider = activity.appHelper;

    // The account's store as the dialog's callback reads it: its scope is the account's, which
    // disables the account once its data is deleted.
    DelegateProvider accountStore = activity.configHolderProvider;
    activity.configHolderProvider = AppGraph.once(() -> {
      ConfigHolder store = (ConfigHolder) accountStore.get();
      store.scope = activity.scopeProvider.get();
      return store;
    });

    // The account's sequence: the app executor, logging a task that fails on it.
    activity.sequenceProvider =
        () -> new ExecutorDelegate((Executor) activity.executorProvider.get(), "AccountSequence");
    // The takeout dialog's name for the same.
    activity.executionContextProvider = activity.sequenceProvider;
  }
}
