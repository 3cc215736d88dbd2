package unnamed;

import static unnamed.AppGraph.once;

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

  static void bind(ComponentEntryPoint activity, AppDataStores dataStores) {
    // The Paperwork server (its stub's channel stands in for the server, whose calls all fail).
    activity.contentServiceProvider = once(() -> new PaperworkServiceStub(new Channel(), null));

    // The accounts store: the stored accounts proto (CacheConfig) in the app's storage.
    DelegateProvider accountsStore =
        once(() -> AppGraph.store(dataStores, "Accounts", CacheConfig.defaultInstance));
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
}
