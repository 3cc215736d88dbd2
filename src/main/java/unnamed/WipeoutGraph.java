package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The wipeout dialog's bindings (settings' "Delete all data"): what WipeoutDialogFragment reads
 * from its enclosing component for its peer. Its dialog client is FeedbackGraph's.
 */
final class WipeoutGraph {
  private WipeoutGraph() {}

  /** The activity-wide ones; the interaction helper and the executors must be bound already. */
  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The helper the dialog wraps its button and checkbox listeners with.
    activity.helperProvider = activity.appHelper;

    // The account's sequence: the app executor, logging a task that fails on it.
    activity.sequenceProvider =
        () -> new ExecutorDelegate((Executor) activity.executorProvider.get(), "AccountSequence");
  }
}
