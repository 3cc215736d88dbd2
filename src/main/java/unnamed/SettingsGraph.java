package unnamed;

import android.content.Context;


/**
 * The settings screen's bindings: what SettingsFragment reads from its component for its items
 * (auto-import, app lock, mobile data, save to Drive, export, delete all data, about).
 */
final class SettingsGraph {
  private SettingsGraph() {}

  /**
   * The settings screen's activity-wide bindings; the graph's helper, upload dependencies and file
   * storage must be bound already.
   */
  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The interaction helper, as the settings and editor screens read it for their flag managers.
    activity.weightTracker = activity.appHelper;

    // The account's listener tracer: a span tracer inside one that wraps listeners. Its spans go
    // to the thread's trace (Tracing); nothing reads a trace sink, so it has none.
    activity.loggerProvider = () -> new Tracer(new Tracer((TraceSink) null), null, null, null);

    // The upload settings: the upload scheduler the home screen's upload status works with.
    activity.uploadSettingsControllerProvider =
        () -> ((UploadDependencies) activity.dependencies.get()).scheduler;

    // The account's data (the wipeout item's account e-mail): its record in the stored accounts
    // (HomeTabsGraph binds their reader). The local account of the account stand-in is not among
    // them, so no e-mail is shown for it.
    activity.accountDataProvider = () -> activity.accountRecordsProvider.get();
  }

  /**
   * The fragment's account store is the mixin its settings items save through and the fragment
   * registers their callbacks on: one per fragment, its FileStore2.
   */
  static void bindFragment(ComponentEntryPoint component) {
    component.accountStoreProvider = component.futuresMixinProvider;
  }
}
