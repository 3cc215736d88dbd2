package unnamed;

import static unnamed.AppGraph.once;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The sync engine's housekeeping: the synclets of the device's account (its component's
 * getSyncletSet, the orphan-cache cleanup) and the wipeout of the data of accounts no longer on
 * the device (AccountsWipeout, which runs with every run), run by the sync worker (WorkerModule's
 * SyncWorker of no account, bound in BackupGraph: ScheduledWorkerFactory, ComponentFactory kind 0). The app's start
 * schedules that worker for when they are next due (startSync).
 */
final class SyncGraph {
  private SyncGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, AppDataStores dataStores, Context context) {
    root.syncRegistry = once(() -> {
      ListeningExecutorService executor = (ListeningExecutorService) root.backgroundExecutor.get();
      SyncRegistry synclets = new SyncRegistry(new SyncTaskStore(context, executor), executor);
      AccountProcessor account = ((AccountSource) root.accountSource.get()).create();
      synclets.addSynclets(account.id, root.accountComponent(account).getSyncletSet());
      // The accounts on the device are those of the accounts store; a record of the last wipeout
      // of disabled accounts' data is read from its own store. Nothing reads the syncer.
      AccountsWipeout wipeout = new AccountsWipeout(
          ProviderFactory.createConfigHolder(activity.accountsProvider.get(), new FeatureMarkerProvider().get()),
          new RenameFragmentPeer(null, null, AppGraph.store(dataStores, "WipeoutAccounts", TimestampRecord.DEFAULT_INSTANCE),
              null, 0, executor, null, null, null),
          null, executor, executor, new ConfigHolder(executor, (FileStore2) root.fileStore.get(), null),
          ExecutionSequencer.create(), null, null, null, null);
      SyncletBuilder builder = SyncletBuilder.create();
      builder.name = SyncletNames.of("WipeoutAccountsTask");
      builder.setSynclet(wipeout);
      synclets.addSynclets(null, ImmutableSet.of(builder.build()));
      return synclets;
    });
  }

  /** A start-up action: schedules the sync worker. */
  static Runnable startSync(ComponentRoot root, Context context) {
    return () -> FutureLogger.logFailure(((SyncRegistry) root.syncRegistry.get()).schedule(new WorkEnqueuer(context)),
        "Scheduling the sync failed");
  }
}
