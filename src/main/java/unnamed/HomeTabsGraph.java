package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * The bindings of the home screen's second bottom-navigation tab (HomeNavigationListener, item
 * 2131427436): the client-status-check fragment (ListFragment with its StatusCheckPeer), which
 * asks the Paperwork server for the client's status and reads the account's stored record.
 */
final class HomeTabsGraph {
  private HomeTabsGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    // The Paperwork server (its stub's channel stands in for the server, whose calls all fail).
    activity.contentServiceProvider = once(() -> new PaperworkServiceStub(new Channel(), null));

    // The accounts store: the stored accounts proto (CacheConfig) in the app's storage.
    DataStoreProvider dataStores = new DataStoreProvider(
        once(() -> new AccountContentClient((FileStore2) root.fileStore.get(), activity.backgroundExecutor)));
    DelegateProvider accountsStore = once(() -> {
      ConfigKey.Builder key = ConfigKey.builder();
      key.name = "Accounts";
      key.setDefaultInstance(CacheConfig.defaultInstance);
      return dataStores.createStore(key.build(), null);
    });
    DelegateProvider accounts = once(() -> new ConfigHolder((ListenerHolder) accountsStore.get(),
        (ListeningExecutorService) activity.backgroundExecutor.get()));

    // The account's stored record, read through the accounts store (getAccountDocuments); its
    // launcher and provider are read by no caller of this binding.
    activity.accountRecordsProvider = once(() -> new DeleteDocumentsPeer((ConfigHolder) accounts.get(),
        null, (ErrorUtils) activity.errorUtilsProvider.get(), null, null, null, null));

    // The account's scope: the accounts store and the syncer of the account's data, which has no
    // stores, listeners or sources to sync in this build.
    activity.scopeProvider = once(() -> new AccountScope((ListenerHolder) accountsStore.get(),
        new AccountSyncManager((Executor) activity.backgroundExecutor.get(),
            ImmutableSet::of, ImmutableSet::of, ImmutableSet::of)));
  }

  /** A singleton binding: make's value, made on the first request and then kept. */
  private static DelegateProvider once(DelegateProvider make) {
    return StorageGraph.once(make);
  }
}
