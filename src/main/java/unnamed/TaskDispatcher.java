/*
 * One AsyncFunction class whose behaviour is picked by the integer kind given at construction;
 * apply switches on it, casts target to the type that kind expects and reads its input as that
 * kind's value. Each constructor only stores the pair, so a kind combined with the wrong target
 * type fails with ClassCastException when apply runs. The kinds cover account-name resolution,
 * setup refresh, config loading, token clearing, wipeout checks, WorkManager sync scheduling and
 * document import, each returning a ListenableFuture that chains further work on the executors its
 * target exposes. Kind 16 creates a follow-up kind 17 dispatcher for the same scheduler.
 */
package unnamed;

import com.google.common.collect.Iterables;

import com.google.common.base.Functions;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import androidx.collection.ArrayMap;

import androidx.work.Operation;

import androidx.work.WorkInfo;

import androidx.work.NetworkType;

import com.google.common.collect.ImmutableList;

import androidx.work.Constraints;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.work.WorkerParameters;

import com.google.android.gms.auth.firstparty.dataservice.ClearTokenRequest;
import com.google.android.gms.common.Feature;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher implements AsyncFunction {
    /**
     * Selects the branch of apply; values 0 to 19 have their own case and any other value takes
     * the auto-import branch.
     */
    private final int kind;
    /**
     * Declared as Object; its real type depends on the constructor used and must match what the
     * kind's case casts it to.
     */
    public final Object target;

    public TaskDispatcher(IOException target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(SyncTaskScheduler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(SyncContext target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(ListenableFuture target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(ConfigCallable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(SyncCallable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(TaskHolderFactory target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(ConfigHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(SyncCoordinator target, int kind, byte[] reserved, byte[] reserved2) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(GoogleAccountsManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(SetupState target, int kind, byte[] reserved, byte[] reserved2) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(ConfigurationStore target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(AccountsWipeout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(AutoImportProcessor target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(DataPair target, int kind, byte[] reserved) {
        this.kind = kind;
        this.target = target;
    }

    public TaskDispatcher(WorkerParameters target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0: {
                GoogleAccountsManager manager = (GoogleAccountsManager) this.target;
                MapFactory accounts = (MapFactory) obj;
                // Any Throwable from loading owners is replaced by the FALLBACK value so the next
                // step still runs, then the incoming accounts are processed on the callback
                // executor.
                return ListenableFutureChain.from(manager.accountIdMapper.loadOwners()).catching(Throwable.class, FallbackFunctions.FALLBACK, DirectExecutor.INSTANCE).transformAsync(new DispatchingAsyncFunction(manager, accounts, 12), manager.callbackExecutor);
            }
            case 1: {
                SyncCoordinator coordinator = (SyncCoordinator) this.target;
                TimestampRecord record = (TimestampRecord) obj;
                // A record with presence bit 0x1 set and a positive timestamp short-circuits to
                // the delegate's refresh; otherwise the name is fetched, a callback is attached
                // and the result is chained.
                if ((record.presenceBits & 1) != 0 && record.timestampMillis > 0L) {
                    return ((SyncCoordinator) coordinator.delegate).refresh();
                }
                RenameFragmentPeer loader = (RenameFragmentPeer) coordinator.loader;
                ListenableFuture loaded = loader.fetchName();
                loader.addCallback(loaded);
                return FutureOperations.transformAsync(loaded, new ChainedAsyncFunction(coordinator, 19, null, null), DirectExecutor.INSTANCE);
            }
            case 2: {
                // Input maps each account id to the accounts found for it, keyed by account name.
                // An id with exactly one account resolves directly; ids with more need a name
                // lookup. For example {a: {x}, b: {y, z}} resolves x at once and leaves b
                // ambiguous.
                Map map = (Map) obj;
                ImmutableList.Builder resolved = ImmutableList.builder();
                List ambiguous = new ArrayList<>();
                for (String accountId : (Set<String>) map.keySet()) {
                    Map accounts = (Map) map.get(accountId);
                    // An id mapped to an empty inner map throws IllegalStateException.
                    Preconditions.checkState(!accounts.isEmpty());
                    if (accounts.size() == 1) {
                        resolved.add((AccountInfo) Iterables.getOnlyElement(accounts.values()));
                        continue;
                    }
                    ambiguous.add(accountId);
                }
                // With no ambiguous ids the resolved list completes immediately and no background
                // work is submitted.
                if (ambiguous.isEmpty()) {
                    return Futures.immediateFuture(resolved.build());
                }
                GoogleAccountsManager manager = (GoogleAccountsManager) this.target;
                // Reads the optional flag from the auth client provider's instance, defaulting to
                // false when absent, and hands the same value to every AccountResolver below.
                boolean optionEnabled = (Boolean) ((OptionalValue) ((MapProvider) manager.authClient).instance).or(false);
                List futures = new ArrayList<>();
                int size = ambiguous.size();
                for (int i = 0; i < size; i++) {
                    String accountId = (String) ambiguous.get(i);
                    Map accounts = (Map) map.get(accountId);
                    Preconditions.checkNotNull(accountId);
                    Preconditions.checkArgument(!accountId.isEmpty());
                    // The trace span is attached to the name future; if submission throws, the
                    // span is closed here and any close failure is added as suppressed before the
                    // original error is rethrown.
                    TraceSection span = Tracer.begin("getAccountNameFromAccountId");
                    ListenableFuture nameFuture;
                    try {
                        nameFuture = Futures.submitAsync(Propagation.wrapCallable(new AsyncTask2(manager, accountId, 10)), manager.backgroundExecutor);
                        span.attach(nameFuture);
                    } catch (Throwable e) {
                        try {
                            span.close();
                        } catch (Throwable e1) {
                            FutureOperations.addSuppressed(e, e1);
                        }
                        throw e;
                    }
                    span.close();
                    // Each lookup result is mapped on the callback executor by an AccountResolver
                    // over that id's accounts.
                    futures.add(Futures.transform(nameFuture, Propagation.wrapMapper(new AccountResolver(accounts, optionEnabled)), manager.callbackExecutor));
                }
                // Completes only if every lookup succeeds, a single failure failing the whole
                // result; CollectingCallable then combines the futures with the accounts already
                // resolved.
                return Futures.whenAllSucceed(futures).call(Propagation.wrapCallableWithTrace(new CollectingCallable(futures, resolved, 10)), manager.callbackExecutor);
            }
            case 3: {
                Bundle bundle = (Bundle) obj;
                // Waits for the setup state's account refresh, discards its result and yields the
                // bundle's authAccount string, which is null when the key is absent.
                return Futures.transform(((AccountRefresher) ((SetupState) this.target).first).refresh(), Functions.constant(bundle.getString("authAccount")), DirectExecutor.INSTANCE);
            }
            case 4: {
                IOException suppressed = (IOException) obj;
                // Attaches obj to the held exception as suppressed, then rethrows the held exception.
                try {
                    // Being reflective, the call is skipped when addSuppressed cannot be invoked;
                    // the held exception is rethrown either way.
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(this.target, suppressed);
                } catch (Exception ignored) {
                }
                // sneakyThrow never returns; writing throw here ends the branch without needing a
                // return value.
                throw sneakyThrow((Throwable) this.target);
            }
            case 5: {
                ConfigHolder mapper = (ConfigHolder) this.target;
                // Stores every entry through the config holder in parallel and completes with null
                // only when all stores succeed; an empty map completes straight away.
                MapFactory entries = (MapFactory) obj;
                List futures = new ArrayList<>();
                Iterator iterator = entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    StoreKey key = (StoreKey) entry.getKey();
                    StatusProto value = (StatusProto) entry.getValue();
                    futures.add(mapper.store(key, value));
                }
                return Futures.whenAllSucceed(futures).call(Callables.returning(null), DirectExecutor.INSTANCE);
            }
            case 6: {
                Boolean bool = (Boolean) obj;
                Object pending = this.target;
                // True passes the held pending future through; false yields an immediate false
                // without waiting on it. A null input throws NullPointerException on unboxing.
                return bool.booleanValue() ? (ListenableFuture) pending : Futures.immediateFuture(false);
            }
            case 7: {
                TimestampRecord record = (TimestampRecord) obj;
                // A record with presence bit 0x1 whose timestamp lies within RETENTION_MILLIS of
                // now yields false; otherwise the accounts file is fetched and mapped by
                // WIPEOUT_MAPPER. Because of Math.abs, a timestamp in the future also counts as
                // recent.
                return (record.presenceBits & 1) != 0 && Math.abs(System.currentTimeMillis() - record.timestampMillis) < AccountsWipeout.RETENTION_MILLIS ? Futures.immediateFuture(false) : Futures.transform(((AccountsWipeout) this.target).accountsFile.fetch(ExceptionMode.I_AM_THE_FRAMEWORK), Propagation.wrapMapper(FutureFunctions.WIPEOUT_MAPPER), DirectExecutor.INSTANCE);
            }
            case 8: {
                Object wipeout = this.target;
                // True runs the wipeout; false completes with null without touching it.
                return ((Boolean) obj).booleanValue() ? ((AccountsWipeout) wipeout).runWipeout() : Futures.immediateFuture(null);
            }
            case 9: {
                SyncCallable syncCallable = (SyncCallable) this.target;
                List works = (List) obj;
                List futures = new ArrayList<>();
                for (WorkInfo work : (List<WorkInfo>) works) {
                    WorkInfo.State state = work.getState();
                    // CANCELLED, FAILED and SUCCEEDED are the finished states, so only enqueued,
                    // running or blocked work is waited on, its operation looked up by work id.
                    if (state != WorkInfo.State.CANCELLED && state != WorkInfo.State.FAILED && state != WorkInfo.State.SUCCEEDED) {
                        futures.add(((Operation) syncCallable.workStore.lookup(work.getId())).getResult());
                    }
                }
                return FutureOperations.whenAllComplete(futures).call(Propagation.wrapCallableWithTrace(Callables.returning(null)), syncCallable.executor);
            }
            case 10: {
                WorkerParameters workerParameters = (WorkerParameters) this.target;
                return ((ScheduledWorkerFactory) obj).createWorker(workerParameters);
            }
            case 11: {
                // Ignores its input and loads the task holder's store, mapping the result with
                // TASK_MAPPER on the holder's executor.
                TaskHolder holder = ((TaskHolderFactory) this.target).holder;
                return Futures.transform(holder.store.load(), FutureFunctions.TASK_MAPPER, holder.executor);
            }
            // Kinds 12 and 14 behave the same: the input string is passed to the config callable's
            // fetch.
            case 12:
                return ((ConfigCallable) this.target).fetch((String) obj);
            case 13: {
                ConfigurationStore configurationStore = (ConfigurationStore) this.target;
                FlagConfig2 config = (FlagConfig2) obj;
                // A config equal to FlagConfig2.DEFAULT is replaced by a fresh load from the
                // loader behind the store's clock field; any other config is returned as is.
                if (config.equals(FlagConfig2.DEFAULT)) {
                    return ((ConfigLoader) configurationStore.clock.get()).load();
                }
                return Futures.immediateFuture(config);
            }
            case 14:
                return ((ConfigCallable) this.target).fetch((String) obj);
            case 15: {
                SyncContext syncContext = (SyncContext) this.target;
                FutureOperationsResult result = (FutureOperationsResult) obj;
                // A null result completes at once without touching the auth services.
                if (result == null) {
                    return Futures.immediateVoidFuture();
                }
                Holder authUtil = syncContext.authUtil;
                String token = result.token;
                ListenableFuture task;
                try {
                    // Lets the IOException handler below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = (Context) authUtil.value;
                    Checks.checkNotMainThread("Calling this from your main thread can lead to deadlock");
                    GoogleAuthUtil.ensureAvailable(context, 8400000);
                    Bundle bundle = new Bundle();
                    GoogleAuthUtil.addCallerInfo(context, bundle);
                    ContextValidator.validate(context);
                    boolean cleared = false;
                    // The access API path is tried only when the flag is on and the API is
                    // supported; if it is skipped, or its failure is handled without throwing,
                    // cleared stays false and the service connection path runs.
                    if (FeatureFlags.isEnabled() && GoogleAuthUtil.supportsAccessApi(context)) {
                        AuthClient client = Auth.getClient(context);
                        ClearTokenRequest request = new ClearTokenRequest();
                        request.b = token;
                        RequestBuilder builder = Request.builder();
                        builder.features = new Feature[]{FeatureList.CLEAR_TOKEN};
                        builder.factory = new RequestFactory(request, 2);
                        builder.methodKey = 1513;
                        Request call = builder.build();
                        ListenableFuture clearTask = ((AuthApi) client).execute(call);
                        try {
                            GoogleAuthUtil.awaitResult(clearTask, "clear token");
                            cleared = true;
                        } catch (ApiCallException e) {
                            GoogleAuthUtil.handleApiException(e, "clear token");
                        }
                    }
                    if (!cleared) {
                        // Falls back to clearing the token through the service connection.
                        ClearTokenCall clearCall = new ClearTokenCall(token, bundle);
                        ComponentName component = GoogleAuthUtil.SERVICE;
                        GoogleAuthUtil.runWithService(context, component, clearCall);
                    }
                    // Success and failure both become a task and then a future, so IOException and
                    // GoogleAuthException surface as a failed future rather than being thrown from
                    // apply.
                    task = CameraMath.forResult(null);
                } catch (IOException | GoogleAuthException e) {
                    task = CameraMath.forException(e);
                }
                return CameraMath.toFuture(task);
            }
            case 16: {
                SyncTaskScheduler manager = (SyncTaskScheduler) this.target;
                // Loads every stored task and maps the result through a DueTaskCollector given the
                // requested time, the current time and two fresh ArrayMaps, then continues with a
                // kind 17 dispatcher for the same scheduler; both steps run on the scheduler's
                // executor.
                long requestedTime = ((Long) obj).longValue();
                ArrayMap primary = new ArrayMap();
                ArrayMap secondary = new ArrayMap();
                // Captured once here, so the whole collector pass shares one current time.
                long currentTimeMillis = System.currentTimeMillis();
                return Futures.transformAsync(Futures.transform(manager.track(manager.taskStore.loadAll()), Propagation.wrapMapper(new DueTaskCollector(manager, requestedTime, currentTimeMillis, secondary, primary)), manager.executor), Propagation.wrapAsyncFunction(new TaskDispatcher(manager, 17)), manager.executor);
            }
            case 17: {
                SyncTaskScheduler manager = (SyncTaskScheduler) this.target;
                Map map = (Map) obj;
                // An empty map completes with an empty set and skips the store query entirely.
                if (map.isEmpty()) {
                    return Futures.immediateFuture(Collections.emptySet());
                }
                SyncTaskStore store = manager.taskStore;
                Set keys = map.keySet();
                // Queries the store for the map's keys on the store's own executor; once the
                // tracked copy completes, MultiTaskCallable runs over the same submitted future.
                ListenableFuture submitted = store.executor.submit(new SyncTaskQuery(store, keys));
                ListenableFuture tracked = manager.track(submitted);
                Callable callable = Propagation.wrapCallableWithTrace(new MultiTaskCallable(manager, submitted, map, 3));
                ListenableFuture chained = Futures.transformAsync(tracked, new CallableAsyncFunction(callable, 0), manager.executor);
                PendingFutures pending = manager.pendingFutures;
                ListenableFuture mapped = Futures.transform(chained, Propagation.wrapMapper(new MapLookupFunction(map, 7)), manager.executor);
                // The final mapped future is registered with the scheduler's pending futures
                // before it is returned.
                pending.register(mapped);
                return mapped;
            }
            case 18:
                // Ignores the input and returns the held future.
                return (ListenableFuture) this.target;
            case 19: {
                DataPair pair = (DataPair) this.target;
                // Enqueues one SyncWorker request per map entry and completes with null when all
                // enqueues succeed; an empty map completes at once.
                Map map = (Map) obj;
                if (map.isEmpty()) {
                    return Futures.immediateFuture(null);
                }
                List futures = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    SyncRequest request = (SyncRequest) entry.getValue();
                    Object enqueuer = pair.first;
                    WorkRequestBuilder builder = WorkRequests.forWorker(SyncWorker.class);
                    Set constraints = request.constraints;
                    StringBuilder sb = new StringBuilder("SyncTask");
                    // The TreeSet iterates constraints in their natural order, so equal constraint
                    // sets always build the same name; two constraints labelled X and Y in that
                    // order give SyncTaskX_Y_.
                    for (Object item : new TreeSet<>(constraints)) {
                        SyncConstraint constraint = (SyncConstraint) item;
                        sb.append(constraint.label);
                        sb.append('_');
                    }
                    // Requests with the same constraint set share one unique work name and so
                    // target the same unique work entry.
                    builder.setUniqueWork(UniqueWork.of(sb.toString(), 1));
                    long currentTimeMillis = System.currentTimeMillis();
                    // A scheduled time already past gives zero delay instead of a negative one;
                    // 5000 ms ahead gives 5000 ms, 2000 ms behind gives 0.
                    builder.initialDelay = Interval.of(Math.max(0, request.scheduledTimeMillis - currentTimeMillis), TimeUnit.MILLISECONDS);
                    boolean onCharger = false;
                    boolean connected = false;
                    boolean unmetered = false;
                    for (SyncConstraint constraint : (Set<SyncConstraint>) request.constraints) {
                        onCharger |= constraint == SyncConstraint.ON_CHARGER;
                        connected |= constraint == SyncConstraint.ON_NETWORK_CONNECTED;
                        unmetered |= constraint == SyncConstraint.ON_NETWORK_UNMETERED;
                    }
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiresCharging(onCharger);
                    // Unmetered takes precedence over merely connected; with neither constraint no
                    // network type is set.
                    if (unmetered) {
                        constraintsBuilder.setRequiredNetworkType(NetworkType.UNMETERED);
                    } else if (connected) {
                        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    }
                    builder.setConstraints(constraintsBuilder.build());
                    futures.add(((WorkEnqueuer) enqueuer).enqueue(builder.build()));
                }
                return Futures.whenAllSucceed(futures).call(Callables.returning(null), DirectExecutor.INSTANCE);
            }
            default: {
                // Reached by every kind outside 0 to 19, which must therefore carry an
                // AutoImportProcessor target.
                AutoImportProcessor autoImportProcessor = (AutoImportProcessor) this.target;
                OptionalValue detected = (OptionalValue) obj;
                // An absent detection is logged and yields an absent result with no further
                // processing.
                if (!detected.isPresent()) {
                    ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "", 268, "AutoImportProcessor.java")).q("Document not detected");
                    return Futures.immediateFuture(AbsentOptional.INSTANCE);
                }
                Document documentProto = (Document) detected.get();
                ResultProcessor documentProcessor = autoImportProcessor.documentDetector;
                DocumentResultProcessor resultProcessor = (DocumentResultProcessor) documentProcessor;
                // The detected document is wrapped in an immediate future so the import step runs
                // on the result processor's executor.
                return FutureOperations.transformAsync(Futures.immediateFuture(documentProto), new ImportStepFunction(resultProcessor, 10), resultProcessor.executor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged while the
        // method declares no checked exception.
        throw (T) thrown;
    }
}
