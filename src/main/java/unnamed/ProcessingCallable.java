/*
 * Packages many unrelated async jobs as one AsyncCallable. Each job is picked by the stored kind
 * and runs against the single payload given at construction. Most jobs build a Guava future
 * pipeline: they read or start futures from the payload, turn synchronous exceptions into failed
 * or null futures, and chain further steps through wrapped async functions and the payload's
 * executors. The loader and reader jobs share one pattern: a completed URI future is read
 * directly, and an IOException is routed to an error handler whose result continues through a
 * dispatch task. No field changes after construction, so each call builds its pipeline anew.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.google.common.base.Preconditions;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.FluentFuture;

import com.bumptech.glide.Glide;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProcessingCallable implements AsyncCallable {
    /**
     * Must agree with the payload's type, because each case casts payload to one class; for
     * example, a StartupTask with kind 0 fails with ClassCastException when called. Kind 15 and
     * any kind not listed share the allAsList path.
     */
    private final int kind;
    public final Object payload;

    @Override
    public final ListenableFuture call() throws Exception {
        // kind selects which task runs on the payload
        switch (kind) {
            case 0: {
                SignalLoader loader = (SignalLoader) payload;
                MultiAppObserver signalService = loader.service;
                // nonCancellationPropagating keeps a cancel of this result from cancelling the
                // loader's shared URI future, which kind 2 reads with getDone.
                ListenableFuture uriFuture = Futures.nonCancellationPropagating(loader.uriFuture);
                ContextTask contextTask = new ContextTask(loader, 2);
                Preconditions.checkNotNull(SignalMode.ALLOWED);
                ArgBoundFunction transformFunction = new ArgBoundFunction((MultiAppObserver) signalService, contextTask, 2);
                // The mapping runs on the direct executor, on whichever thread completes the URI
                // future.
                return Futures.transform(uriFuture, transformFunction, DirectExecutor.INSTANCE);
            }

            case 1: {
                StartupTask startupTask = (StartupTask) payload;
                return startupTask.start();
            }

            case 2: {
                SignalLoader signalLoader = (SignalLoader) payload;
                // getDone throws IllegalStateException unless the URI future has already
                // completed, so this kind may only run after it. A failed URI future makes this
                // call throw.
                Uri uri = (Uri) Futures.getDone(signalLoader.uriFuture);
                try {
                    return Futures.immediateFuture(((SignalLoader) payload).readUri(uri));
                } catch (IOException e) {
                    return Futures.transformAsync(
                        signalLoader.handleError(e, signalLoader.fallback),
                        Propagation.wrapAsyncFunction(new DispatchingAsyncFunction(signalLoader, uri, 8)),
                        signalLoader.executor);
                }
            }

            case 3: {
                SignalReader signalReader = (SignalReader) payload;
                AsyncFunction readerFunction = Propagation.wrapAsyncFunction(
                    new DispatchTask(signalReader, 9));
                // The dispatch step runs only after the URI future succeeds. The outer wrapper
                // keeps a cancel of the result from reaching the reader's URI future.
                return Futures.nonCancellationPropagating(Futures.transformAsync(
                    signalReader.uriFuture, readerFunction, signalReader.executor));
            }

            case 4: {
                SignalReader reader = (SignalReader) payload;
                Uri readerUri = (Uri) Futures.getDone(reader.uriFuture);
                try {
                    return Futures.immediateFuture(((SignalReader) payload).readUri(readerUri));
                } catch (IOException e) {
                    FutureTransform retryTransform = new FutureTransform(reader, 2);
                    // A SignalException, thrown directly or as the cause, fails the result at once
                    // with the original IOException and skips the error handler. Other
                    // IOExceptions go to the handler with the kind 2 FutureTransform, which takes
                    // FutureTransform's reader branch.
                    if (e instanceof SignalException || (e.getCause() instanceof SignalException)) {
                        return Futures.immediateFailedFuture(e);
                    }
                    AsyncFunction dispatchFunction = Propagation.wrapAsyncFunction(
                        new DispatchTask(reader, 10));
                    return Futures.transformAsync(
                        reader.errorHandler.handle(e, retryTransform),
                        dispatchFunction, reader.executor);
                }
            }

            // Kinds 5 and 14 return the payload future itself, unchanged.
            case 5:
                return (ListenableFuture) payload;

            case 6: {
                RequirementManager manager = (RequirementManager) payload;
                ImmutableList observers;
                // The observers are copied under the lock, so the callbacks run without holding it
                // and later changes do not affect this pass.
                synchronized (manager.lock) {
                    observers = ImmutableList.copyOf(manager.lock);
                }
                List futures = new ArrayList(observers.size());
                int observerCount = observers.size();
                for (int i = 0; i < observerCount; i++) {
                    RequirementObserver observer = (RequirementObserver) observers.get(i);
                    ListenableFuture observerFuture;
                    try {
                        observerFuture = observer.onStateChanged();
                    } catch (Throwable t) {
                        LogHelper.log(RequirementManager.LOGGER.e(),
                            "OnRequirementStateChanged observer failed.",
                            "com/google/apps/tiktok/account/api/controller/AccountRequirementManagerImpl", 
                            "lambda$notifyRequirementStateChanged$6", '\u00c4', 
                            "AccountRequirementManagerImpl.java", t);
                        observerFuture = Futures.immediateFuture(null);
                    }
                    futures.add(observerFuture);
                }
                // whenAllComplete also ignores failures of the returned futures: the result is
                // null once all have finished, however they ended.
                return Futures.whenAllComplete(futures)
                    .call(Callables.returning(null), DirectExecutor.INSTANCE);
            }

            case 7: {
                RenameFragmentPeer peer = (RenameFragmentPeer) payload;
                AccountSources sources = (AccountSources) ((DelegateProvider) peer.documentName).get();
                ListenableFuture renameResult;
                // In single-source mode this is a one-element set, so it is not empty. The direct
                // start only happens when the source map has no keys.
                if ((sources.useSingleSource
                        ? ImmutableSet.of(((Mapper) sources.source).get())
                        : ImmutableSet.copyOf(sources.sourceMap().keySet())).isEmpty()) {
                    renameResult = peer.startRename();
                } else {
                    // The sources are read from the provider again here instead of reusing the
                    // earlier value.
                    AccountSources currentSources = (AccountSources) ((DelegateProvider) peer.documentName).get();
                    ListenableFuture renameFuture;
                    if (currentSources.useSingleSource) {
                        renameFuture = Futures.transform(
                            ((Mapper) currentSources.source).get().getAccounts(),
                            Propagation.wrapMapper(SourceFunctions.TO_RESULT),
                            (Executor) currentSources.executor);
                    } else {
                        MapFactory sourceMap = currentSources.sourceMap();
                        List accountFutures = new ArrayList();
                        Iterator entries = sourceMap.entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            String key = (String) entry.getKey();
                            WrapperHelper handler = (WrapperHelper) entry.getValue();
                            // Each map entry's accounts are tagged with the entry's key through
                            // ArgBoundFunction. whenAllSucceed fails the whole step if any source
                            // fails; otherwise CallableTask 18 combines the list.
                            accountFutures.add(Futures.transform(handler.getAccounts(),
                                Propagation.wrapMapper(new ArgBoundFunction(key, handler, 3, null, null)),
                                (Executor) currentSources.executor));
                        }
                        renameFuture = Futures.whenAllSucceed(accountFutures).call(
                            Propagation.wrapCallableWithTrace(new CallableTask(accountFutures, 18)),
                            (Executor) currentSources.executor);
                    }

                    // Two dispatch steps run in order on the peer's executor: kind 17 on the
                    // collected accounts, then kind 18 on its result.
                    ListenableFuture firstTransform = Futures.transformAsync(FluentFuture.from(renameFuture),
                        Propagation.wrapAsyncFunction(new DispatchTask(peer, 17, null)),
                        (Executor) peer.executor);
                    renameResult = Futures.transformAsync(
                        firstTransform, 
                        Propagation.wrapAsyncFunction(new DispatchTask(peer, 18, null)), 
                        (Executor) peer.executor);
                }
                return renameResult;
            }

            case 8: {
                WrapperGroup group = (WrapperGroup) payload;
                List callableList = new ArrayList(group.wrappers.size());
                for (WrapperHelper wrapper : (Set<WrapperHelper>) group.wrappers) {
                    try {
                        // Each wrapper is launched synchronously, and a thrown exception becomes a
                        // failed future. Every wrapper is still tried, and the combined result
                        // then fails.
                        callableList.add(((DeleteDocumentsPeer) wrapper.target).launchAsFramework());
                    } catch (Exception e) {
                        callableList.add(Futures.immediateFailedFuture(e));
                    }
                }
                return Futures.whenAllSucceed(callableList).call(
                    Callables.returning(null), DirectExecutor.INSTANCE);
            }

            case 9: {
                GoogleAccountsManager accountsManager = (GoogleAccountsManager) payload;
                Holder holder = accountsManager.tokenStore;
                ListenableFuture getAccountsTask;
                try {
                    // Both account queries run synchronously on the calling thread. A checked
                    // failure is captured as a failed task instead of being thrown, so the second
                    // query runs regardless.
                    getAccountsTask = CameraMath.forResult(
                        GoogleAuthUtil.getAccounts((Context) holder.value));
                } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    getAccountsTask = CameraMath.forException(e);
                }

                ListenableFuture accountsFuture = CameraMath.toFuture(getAccountsTask);
                Holder scopeHolder = accountsManager.tokenStore;
                String[] scopes = new String[]{BuildInfo.buildInfo};
                ListenableFuture getAccountsForTask;
                try {
                    getAccountsForTask = CameraMath.forResult(
                        GoogleAuthUtil.getAccountsWithFeatures((Context) scopeHolder.value, scopes));
                } catch (IOException | GoogleAuthException e) {
                    getAccountsForTask = CameraMath.forException(e);
                }

                ListenableFuture accountsForFuture = CameraMath.toFuture(getAccountsForTask);
                // The SwitchCallable runs on the callback executor only when both queries
                // succeeded, and either failure fails the result.
                return Futures.whenAllSucceed(accountsFuture, accountsForFuture).call(
                    Propagation.wrapCallableWithTrace(new SwitchCallable(accountsFuture, accountsForFuture, 9)),
                    accountsManager.callbackExecutor);
            }

            case 10: {
                AccountsWipeout wipeout = (AccountsWipeout) payload;
                List directories = wipeout.dataStore.listDirectories(true);
                ImmutableSet.Builder idsBuilder = ImmutableSet.builder();
                int dirCount = ((List) directories).size();
                for (int i = 0; i < dirCount; i++) {
                    File dir = (File) directories.get(i);
                    try {
                        // Only names that parse as an int count as account ids. Example:
                        // directories 12, 7, 007 and tmp give {12, 7}, because 007 parses to 7 and
                        // the set drops the repeat; tmp is logged and skipped.
                        int accountId = Integer.parseInt(dir.getName());
                        idsBuilder.add(accountId);
                    } catch (NumberFormatException e) {
                        ((LogBuilder) ((LogBuilder) ((LogBuilder) AccountsWipeout.LOGGER.e()).g(e))
                            .i("com/google/apps/tiktok/account/storage/WipeoutAccountsTask",
                                "cleanUpObseleteAccountDirsInternal", 158, "WipeoutAccountsTask.java"))
                            .t("Account directory name is malformed. Directory name: %s", dir.getName());
                    }
                }
                ImmutableSet validAccounts = idsBuilder.build();
                ConfigHolder configHolder = wipeout.accountsFile;
                Preconditions.checkNotNull(ExceptionMode.I_AM_THE_FRAMEWORK);
                ListenerHolder listenerHolder = (ListenerHolder) ((ConfigHolder) configHolder.value).value;
                // The mapped value and the parsed ids meet in DispatchingAsyncFunction kind 18 on
                // the background executor. The directory listing happened earlier, on the calling
                // thread.
                ListenableFuture mapped = Futures.transform(listenerHolder.get(), MapperOp.MAPPER_0, DirectExecutor.INSTANCE);
                AsyncFunction dispatchFunction = Propagation.wrapAsyncFunction(new DispatchingAsyncFunction(wipeout, validAccounts, 18));
                return Futures.transformAsync(mapped, dispatchFunction, wipeout.backgroundExecutor);
            }

            case 11: {
                ContextTaskFactory factory = (ContextTaskFactory) payload;
                Glide accessor = Glide.get(factory.context);
                // This check runs after Glide.get has already been called. Off a background thread it
                // throws IllegalArgumentException before the accessor call below.
                if (!Util.isOnBackgroundThread()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                accessor.clearDiskCache();
                ListeningExecutorService executor2 = factory.backgroundExecutor;
                // The disk cache is cleared on this thread before the follow-up ContextTask is
                // queued on the factory's background executor.
                return executor2.submit(new ContextTask(accessor, 16));
            }

            case 12: {
                TikTokListenableWorker worker = (TikTokListenableWorker) payload;
                String traceLabel = String.valueOf(TikTokListenableWorker.h(worker.f)).concat(" startWork()");
                TraceSection traceSection = Tracing.begin(traceLabel, 
                    RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
                ListenableFuture workFuture;
                try {
                    WorkerFactory workerFactory = (WorkerFactory) worker.e.get();
                    workFuture = workerFactory.startWork(worker.f);
                    // The section is attached to the work future before it is closed on the
                    // success path.
                    traceSection.attach(workFuture);
                } catch (Throwable th) {
                    // If getting the factory or starting work throws, the section is still closed.
                    // A close failure is added as suppressed to the original error, which is then
                    // rethrown.
                    try {
                        traceSection.close();
                    } catch (Throwable closeError) {
                        FutureOperations.addSuppressed(th, closeError);
                    }
                    throw th;
                }
                traceSection.close();
                return workFuture;
            }

            case 13: {
                WorkStarter workStarter = (WorkStarter) payload;
                return workStarter.run();
            }

            case 14:
                return (ListenableFuture) payload;

            case 15:
                // allAsList fails as soon as any future fails, and otherwise yields their results
                // in list order.
                return Futures.allAsList((Iterable) payload);

            case 16: {
                DelegateProvider delegateProvider2 = (DelegateProvider) payload;
                GeneratedMessageLite protoMessage = (GeneratedMessageLite) delegateProvider2.get();
                return Futures.immediateFuture(protoMessage.o());
            }

            case 17: {
                DelegateProvider delegateProvider3 = (DelegateProvider) payload;
                AsyncCallable callable2 = (AsyncCallable) delegateProvider3.get();
                // Exceptions thrown by the provided callable's call escape directly instead of
                // becoming a failed future.
                return Futures.transform(callable2.call(), MapperOp.MAPPER_7, DirectExecutor.INSTANCE);
            }

            case 18: {
                TaskHolder taskHolder = (TaskHolder) payload;
                return taskHolder.start();
            }

            case 19: {
                ConfigurationStore store = (ConfigurationStore) payload;
                // The logger's value feeds a TaskDispatcher of kind 13 on the direct executor.
                ListenableFutureChain transformedLogger = ListenableFutureChain.from(store.logger.get())
                    .transformAsync(new TaskDispatcher(store, 13), DirectExecutor.INSTANCE);
                OptionalValue sourceSupplier = store.sourceSupplier;
                // The flush runs right after the chain is built, without waiting for the logger
                // step to finish.
                if (sourceSupplier.isPresent()) {
                    FlushableConfigSource flushable = (FlushableConfigSource) sourceSupplier.get();
                    flushable.flush();
                }
                // whenAllComplete lets SwitchCallable kind 20 run even if the logger step failed,
                // and it receives that future to inspect.
                return Futures.whenAllComplete(transformedLogger).call(
                    Propagation.wrapCallableWithTrace(new SwitchCallable(store, transformedLogger, 20)),
                    DirectExecutor.INSTANCE);
            }

            default:
                return Futures.allAsList((Iterable) payload);
        }
    }

    public ProcessingCallable(TikTokListenableWorker payloadObj, int priority) {
        this.kind = priority;
        this.payload = payloadObj;
    }

    public ProcessingCallable(StartupTask task, int priority) {
        this.kind = priority;
        this.payload = task;
    }

    public ProcessingCallable(SignalLoader loader, int priority) {
        this.kind = priority;
        this.payload = loader;
    }

    public ProcessingCallable(SignalReader reader, int priority) {
        this.kind = priority;
        this.payload = reader;
    }

    public ProcessingCallable(RequirementManager manager, int priority) {
        this.kind = priority;
        this.payload = manager;
    }

    public ProcessingCallable(ListenableFuture future, int priority) {
        this.kind = priority;
        this.payload = future;
    }

    public ProcessingCallable(WrapperGroup group, int priority) {
        this.kind = priority;
        this.payload = group;
    }

    public ProcessingCallable(GoogleAccountsManager manager, int priority) {
        this.kind = priority;
        this.payload = manager;
    }

    public ProcessingCallable(AccountsWipeout wipeout, int priority) {
        this.kind = priority;
        this.payload = wipeout;
    }

    public ProcessingCallable(ContextTaskFactory factory, int priority) {
        this.kind = priority;
        this.payload = factory;
    }

    public ProcessingCallable(TaskHolder holder, int priority) {
        this.kind = priority;
        this.payload = holder;
    }

    /**
     * flags is accepted but not stored.
     */
    public ProcessingCallable(RenameFragmentPeer peer, int priority, byte[] flags) {
        this.kind = priority;
        this.payload = peer;
    }

    public ProcessingCallable(WorkStarter workStarter, int priority) {
        this.kind = priority;
        this.payload = workStarter;
    }

    public ProcessingCallable(ConfigurationStore store, int priority) {
        this.kind = priority;
        this.payload = store;
    }

    public ProcessingCallable(List futures, int priority) {
        this.kind = priority;
        this.payload = futures;
    }

    public ProcessingCallable(DelegateProvider delegateProvider, int priority) {
        this.kind = priority;
        this.payload = delegateProvider;
    }
}
