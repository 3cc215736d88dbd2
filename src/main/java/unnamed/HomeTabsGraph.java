package unnamed;

import static unnamed.AppGraph.once;

import com.google.common.base.Function;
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
    // The app's server (its stub's channel goes to the server replacement the setting names).
    activity.contentServiceProvider = once(() -> new PaperworkServiceStub(new Channel(), null));

    // The accounts store: the stored accounts proto (CacheConfig) in the app's storage. The
    // device's local account needs no sign-in, so it is stored from the start.
    DelegateProvider accountsStore = once(() -> {
      ListenerHolder store = AppGraph.store(dataStores, "Accounts", CacheConfig.defaultInstance);
      AccountSource device = (AccountSource) activity.accountSourceProvider.get();
      store.updateData((Function) accounts -> ((CacheConfig) accounts).items.containsKey(device.processor.id)
          ? accounts : AccountScope.withState((CacheConfig) accounts, device.processor, device.constants, AccountScope.ENABLED),
          DirectExecutor.INSTANCE);
      return store;
    });
    DelegateProvider accounts = once(() -> new ConfigHolder((ListenerHolder) accountsStore.get(),
        (ListeningExecutorService) activity.backgroundExecutor.get()));

    // The account's stored record, read through the accounts store (getAccountDocuments); its
    // launcher and provider are read by no caller of this binding.
    activity.accountRecordsProvider = once(() -> new DeleteDocumentsPeer((ConfigHolder) accounts.get(),
        null, (ErrorUtils) activity.errorUtilsProvider.get(), null, null, null, null));

    // The account's scope: the account's remover in the accounts store and the syncer of the
    // account's data, whose one source clears the account's documents on the device when the
    // account is taken out of use.
    activity.scopeProvider = once(() -> new AccountScope((ListenerHolder) accountsStore.get(),
        (AccountProcessor) activity.accountProvider.get(),
        new AccountSyncManager((Executor) activity.backgroundExecutor.get(), ImmutableSet::of, ImmutableSet::of,
            () -> ImmutableSet.of(new AccountDocumentsWipeout(((DocumentStore) activity.localDocumentStoreProvider.get()).metadataDao)))));
  }
}
