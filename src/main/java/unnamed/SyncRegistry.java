package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The sync engine's registry of per-account synclets: for every account it syncs, one mapping per
 * registered synclet (mappings). refresh and syncAfter run mappings once a baseline future is
 * done; a mapping runs at most once at a time (pendingTasks). Accounts that go away are dropped
 * by ContinuationTask kind 5. The scheduled sync (startWork, the sync worker's run) runs the
 * mappings that are due by their synclets' schedules, keeping when each ran in runTimes, and
 * schedule has the sync worker run when the next are due.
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
    private SyncTaskStore runTimes;

    /** accountSynclets are the SyncletBuilder.Registrations every account runs. */
    public SyncRegistry(SyncTaskRunner worker, ListeningExecutorService executor, Collection accountSynclets) {
        this.worker = worker;
        this.syncTasks = worker;
        this.executor = executor;
        this.accountSynclets = accountSynclets;
    }

    /** A registry whose scheduled sync keeps when each mapping ran in runTimes. */
    public SyncRegistry(SyncTaskStore runTimes, ListeningExecutorService executor) {
        this(null, executor, Collections.emptyList());
        this.runTimes = runTimes;
    }

    /** Adds a mapping for each of registrations (SyncletBuilder.Registrations) of accountId. */
    public void addSynclets(Object accountId, Collection registrations) {
        synchronized (mappings) {
            for (Object registration : registrations) {
                mappings.put(new SyncMapping(accountId, ((SyncletBuilder.Registration) registration).name), registration);
            }
        }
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

    /** The scheduled sync (ScheduledWorkerFactory): runs the mappings that are due now. */
    public ListenableFuture startWork() {
        return Futures.transformAsync(runTimes.loadAll(), lastRuns -> {
            long now = System.currentTimeMillis();
            List<ListenableFuture<?>> runs = new ArrayList<>();
            Set<String> ran = new HashSet<>();
            synchronized (mappings) {
                for (Map.Entry<SyncMapping, Object> entry : mappings.entrySet()) {
                    if (dueAt(entry.getKey(), entry.getValue(), (Map) lastRuns) <= now) {
                        runs.add(run(entry.getKey(), (SyncletBuilder.Registration) entry.getValue()));
                        ran.add(entry.getKey().toString());
                    }
                }
            }
            return Futures.whenAllComplete(runs).call(() -> {
                runTimes.markRun(ran, now);
                return null;
            }, runTimes.executor);
        }, executor);
    }

    /**
     * Schedules the sync worker (TaskDispatcher kind 19): for each set of constraints the
     * synclets' schedules wait for, a run when the first of them is due. A synclet without a
     * schedule runs with every run.
     */
    public ListenableFuture schedule(WorkEnqueuer enqueuer) {
        return Futures.transformAsync(runTimes.loadAll(), lastRuns -> {
            Map<Set<SyncConstraint>, SyncRequest> requests = new HashMap<>();
            synchronized (mappings) {
                for (Map.Entry<SyncMapping, Object> entry : mappings.entrySet()) {
                    Object schedule = ((SyncletBuilder.Registration) entry.getValue()).schedule;
                    if (!(schedule instanceof ScheduleBuilder.SyncSchedule)) {
                        continue;
                    }
                    Set<SyncConstraint> constraints = EnumSet.noneOf(SyncConstraint.class);
                    for (Object constraint : ((ScheduleBuilder.SyncSchedule) schedule).constraints) {
                        constraints.add(((ChargingPolicyBuilder.Constraint) constraint).condition);
                    }
                    long due = dueAt(entry.getKey(), entry.getValue(), (Map) lastRuns);
                    SyncRequest earlier = requests.get(constraints);
                    if (earlier == null || due < earlier.scheduledTimeMillis) {
                        requests.put(constraints, SyncRequest.scheduled(constraints, due));
                    }
                }
            }
            return new TaskDispatcher(new DataPair(enqueuer, null), 19, null).apply(requests);
        }, executor);
    }

    /** When mapping is next due: a period after it last ran (never: at once; no schedule: always). */
    private static long dueAt(SyncMapping mapping, Object registration, Map lastRuns) {
        Object schedule = ((SyncletBuilder.Registration) registration).schedule;
        Long lastRun = (Long) lastRuns.get(mapping.toString());
        if (!(schedule instanceof ScheduleBuilder.SyncSchedule) || lastRun == null) {
            return 0L;
        }
        return lastRun + ((ScheduleBuilder.SyncSchedule) schedule).periodMillis;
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
