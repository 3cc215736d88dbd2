package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sync engine's registry of per-account synclets: for every account it syncs, one mapping per
 * registered synclet (mappings). refresh and syncAfter run mappings once a baseline future is
 * done; a mapping runs at most once at a time (pendingTasks). Accounts that go away are dropped
 * by ContinuationTask kind 5.
 */
public final class SyncRegistry {
    public final SyncTaskRunner worker;
    /** The same runner as worker. */
    public final SyncTaskRunner syncTasks;
    public final ListeningExecutorService executor;
    /** Mapping to its SyncletBuilder.Registration; lock this map before pendingTasks. */
    public final Map<SyncMapping, Object> mappings = new HashMap<>();
    public final Map<SyncMapping, ListenableFuture> pendingTasks = new HashMap<>();
    public final FutureLogger futureLogger = new FutureLogger();
    private final Collection accountSynclets;

    /** accountSynclets are the SyncletBuilder.Registrations every account runs. */
    public SyncRegistry(SyncTaskRunner worker, ListeningExecutorService executor, Collection accountSynclets) {
        this.worker = worker;
        this.syncTasks = worker;
        this.executor = executor;
        this.accountSynclets = accountSynclets;
    }

    /** Adds a mapping for each account and registered synclet. */
    public void addAccounts(Set accountIds) {
        synchronized (mappings) {
            for (Object accountId : accountIds) {
                for (Object registration : accountSynclets) {
                    String name = ((SyncletBuilder.Registration) registration).name;
                    mappings.put(new SyncMapping(accountId, name), registration);
                }
            }
        }
    }

    /** Once baseline is done, runs every mapping; the result is that of all of them. */
    public ListenableFuture refresh(ListenableFuture baseline) {
        return runAfter(baseline, null, false);
    }

    /** The scheduled sync (ScheduledWorkerFactory): runs every mapping now. */
    public ListenableFuture startWork() {
        return refresh(Futures.immediateVoidFuture());
    }

    /** Once baseline is done, runs the mappings of accountId. */
    public ListenableFuture syncAfter(ListenableFuture baseline, Long accountId) {
        return runAfter(baseline, accountId, true);
    }

    /** Completes (with null) when trigger is done, whether it succeeded or not. */
    public ListenableFuture waitFor(ListenableFuture trigger) {
        return Futures.whenAllComplete(trigger).call(() -> null, DirectExecutor.INSTANCE);
    }

    private ListenableFuture runAfter(ListenableFuture baseline, Object accountId, boolean oneAccount) {
        return Futures.transformAsync(waitFor(baseline), ignored -> {
            List<ListenableFuture<?>> runs = new ArrayList<>();
            synchronized (mappings) {
                for (Map.Entry<SyncMapping, Object> entry : mappings.entrySet()) {
                    SyncMapping mapping = entry.getKey();
                    if (oneAccount && !String.valueOf(mapping.accountId).equals(String.valueOf(accountId))) {
                        continue;
                    }
                    runs.add(run(mapping, (SyncletBuilder.Registration) entry.getValue()));
                }
            }
            return Futures.whenAllComplete(runs).call(() -> null, DirectExecutor.INSTANCE);
        }, executor);
    }

    private ListenableFuture run(SyncMapping mapping, SyncletBuilder.Registration registration) {
        synchronized (pendingTasks) {
            ListenableFuture pending = pendingTasks.get(mapping);
            if (pending != null) {
                return pending;
            }
            ListenableFuture future = Futures.submitAsync(registration::run, executor);
            pendingTasks.put(mapping, future);
            future.addListener(() -> {
                synchronized (pendingTasks) {
                    pendingTasks.remove(mapping, future);
                }
            }, DirectExecutor.INSTANCE);
            futureLogger.track(future);
            FutureLogger.logFailure(future, "Synclet %s failed", mapping);
            return future;
        }
    }
}
