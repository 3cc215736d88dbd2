package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The settings screen's bindings: what SettingsFragment reads from its component for its items
 * (auto-import, app lock, mobile data, save to Drive, export, delete all data, about).
 */
final class SettingsGraph {
  private SettingsGraph() {}

  /** The accounts proto's data store: the stored accounts, by id. */
  static final String ACCOUNTS_STORE = "Accounts";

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

    // The account's data (the wipeout item's account e-mail): the stored accounts. The local
    // account of the account stand-in is not among them, so no e-mail is shown for it.
    DataStoreProvider dataStores = new DataStoreProvider(
        once(() -> new AccountContentClient((FileStore2) root.fileStore.get(), root.backgroundExecutor)));
    activity.accountDataProvider = once(() -> {
      ConfigKey.Builder key = ConfigKey.builder();
      key.name = ACCOUNTS_STORE;
      key.setDefaultInstance(CacheConfig.defaultInstance);
      ConfigHolder accounts = new ConfigHolder(dataStores.createStore(key.build(), null),
          (ListeningExecutorService) root.backgroundExecutor.get());
      return new DeleteDocumentsPeer(accounts, null, new ErrorUtils(), null, null, null, null);
    });
  }

  /**
   * The fragment's account store is the mixin its settings items save through and the fragment
   * registers their callbacks on: one per fragment, its FileStore2.
   */
  static void bindFragment(ComponentEntryPoint component) {
    component.accountStoreProvider = component.futuresMixinProvider;
  }

  /** A singleton binding: make's value, made on the first request and then kept. */
  private static DelegateProvider once(DelegateProvider make) {
    Supplier value = Suppliers.memoize(make::create);
    return value::get;
  }
}
