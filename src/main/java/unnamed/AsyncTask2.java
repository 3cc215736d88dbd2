/*
 * Packs twenty-one unrelated asynchronous steps into one AsyncCallable. The kind fixed at
 * construction picks the branch that call() runs, and firstArg and secondArg carry the two
 * operands that the branch casts and uses. The constructors differ in which operand goes into
 * which field, so a task works only when its constructor's field order matches the casts for its
 * kind; otherwise call() fails with ClassCastException. Some branches change shared state on the
 * objects they receive, such as the metrics batch list and the dialog's current account.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.Feature;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

public final class AsyncTask2 implements AsyncCallable {

    /**
     * Read once per call(). Values 0–19 pick explicit cases, and any other value falls through to
     * the token-store load in default.
     */
    private final int kind;
    /**
     * The two operands. Their types depend on kind and on which constructor filled them, and
     * call() casts them without checking.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Work before the return happens synchronously, so an exception from a cast, an open or a
     * getDone leaves call() itself rather than failing a returned future.
     */
    @Override
    public final ListenableFuture call() throws Exception {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                UriLoader loader = (UriLoader) this.secondArg;
                Uri uri0 = (Uri) this.firstArg;
                PlatformServices services = (PlatformServices) loader.storage;
                ReadOptions opts = ReadOptions.create();
                // The stream is opened during call() and returned in an already-complete future.
                // This branch does not close it, so whoever takes the future's value owns it.
                InputStream inpstrm0 = (InputStream) services.open(uri0, opts);
                return Futures.immediateFuture(inpstrm0);
            }
            case 1: {
                Pipeline pipe = (Pipeline) this.firstArg;
                LinkedItem linkItem0 = (LinkedItem) this.secondArg;
                // Holds one future per step, in the set's iteration order.
                List alst0 = new ArrayList<>(pipe.steps.size());
                for (Step step : (Set<Step>) pipe.steps) {
                    alst0.add(step.apply(linkItem0));
                }
                // The combined future fails if any step future fails; otherwise CallableTask (kind
                // 4) runs on the pipeline's executor with the list of step futures.
                ListenableFuture funfut0 = Futures.whenAllSucceed(alst0).call(new CallableTask(alst0, 4), pipe.executor);
                // When a finisher is present, the result follows the finisher's start() future,
                // transformed by Transform, which is given the combined step future. Without a
                // finisher, the combined future is returned as is.
                if (pipe.finisher.isPresent()) {
                    return Futures.transformAsync(((Option) pipe.finisher.get()).start(), new Transform(funfut0, 1), pipe.executor);
                }
                return funfut0;
            }
            case 2: {
                MetricsRecorder recorder = (MetricsRecorder) this.secondArg;
                MetricsEvent metricsEvent0 = (MetricsEvent) this.firstArg;
                // Stays -1 when there is no ConnectivityManager or no active network, or when the
                // lookup throws SecurityException.
                int networkType = -1;
                MetricsEvent[] events = null;
                ListenableFuture vdfut;
                try {
                    Context ctx0 = recorder.context;
                    ProcessInfo procInfo = HealthStatsUtil.buildProcessInfo(ctx0);
                    metricsEvent0.processInfo = procInfo;
                    try {
                        ConnectivityManager manager = (ConnectivityManager) ctx0.getSystemService("connectivity");
                        if (manager != null) {
                            NetworkInfo info = manager.getActiveNetworkInfo();
                            if (info != null) {
                                networkType = info.getType();
                            }
                        }
                    } catch (SecurityException e) {
                        // A missing network-state permission is only logged as a warning;
                        // recording continues with the default type.
                        LogHelper.log(
                                NetworkMetricsConstants.networkCaptureTag.atWarning(),
                                "Failed to get network type, Please add: android.permission.ACCESS_NETWORK_STATE to"
                                        + " AndroidManifest.xml",
                                "com/google/android/libraries/performance/primes/metrics/network/NetworkCapture",
                                "getNetworkType",
                                '$',
                                "NetworkCapture.java",
                                e);
                    }
                    int ntk4 = NetworkTypeMapper.map(networkType);
                    // A mapped value of 0 is stored as 1.
                    if (ntk4 == 0) {
                        ntk4 = 1;
                    }
                    metricsEvent0.networkType = ntk4;
                    NetworkConfigurations nwkCfg = (NetworkConfigurations) recorder.configProvider.get();
                    // The batch threshold. Example: with batchSize 3, the first two events only
                    // queue and return an immediate void future, and the third flushes all three.
                    // A batchSize of 0 or less flushes every event on its own, since size is at
                    // least 1 after the add.
                    int int1 = nwkCfg.batchSize;
                    // The add, size check, copy and clear all happen under recorder.lock, so
                    // another holder of that lock never sees the list between the copy and the
                    // clear.
                    synchronized (recorder.lock) {
                        recorder.pendingEvents.ensureCapacity(int1);
                        recorder.pendingEvents.add(metricsEvent0);

                        int size0 = recorder.pendingEvents.size();
                        if (size0 >= int1) {
                            ArrayList alst1 = recorder.pendingEvents;
                            events = (MetricsEvent[]) alst1.toArray(new MetricsEvent[alst1.size()]);
                            recorder.pendingEvents.clear();
                        }
                    }

                    // events is non-null only for the call that reached the threshold.
                    // Serialization and the background send run outside the lock.
                    if (events == null) {
                        vdfut = Futures.immediateVoidFuture();
                    } else {
                        ExperimentsHelper exper0 = recorder.transmitter;
                        BackgroundTaskBuilder bckTaskBuilder = BackgroundTask.newBuilder();
                        MetricsSerializer metricsSzer = (MetricsSerializer) recorder.serializerProvider.get();
                        bckTaskBuilder.setPayload(metricsSzer.serialize(events));
                        vdfut = exper0.runInBackground(bckTaskBuilder.build());
                    }
                } finally {
                    // Runs on every exit, including exceptions, so pendingCount drops by one for
                    // each call of this branch, whether or not the event was queued.
                    recorder.pendingCount.decrementAndGet();
                }
                return vdfut;
            }
            case 3: {
                MetricsRecorder recorder1 = (MetricsRecorder) this.firstArg;
                ExperimentsHelper experhelper1 = recorder1.transmitter;
                BackgroundTaskBuilder bckTaskBuilder1 = BackgroundTask.newBuilder();
                MetricsSerializer sz = (MetricsSerializer) recorder1.serializerProvider.get();
                // Sends a batch the caller has already built, using the same serialize-and-run
                // path as the flush in kind 2, without touching pendingEvents or pendingCount.
                bckTaskBuilder1.setPayload(sz.serialize((MetricsEvent[]) this.secondArg));
                return experhelper1.runInBackground(bckTaskBuilder1.build());
            }
            case 4: {
                ConfigGate gate = (ConfigGate) this.firstArg;
                ListenableFuture vdfut;
                // When the gate is closed, nothing is recorded and an immediate void future is
                // returned.
                if (gate.enabledCheck.isEnabled(null)) {
                    ProtoBuilder pbdr = (ProtoBuilder) this.secondArg;
                    MetricEvent proMsg0 = (MetricEvent) pbdr.instance;
                    int field = proMsg0.eventType;
                    // Types 3 and 2 are skipped unless bit 0x10 is set.
                    boolean needsPresenceBit = BitmapHolder.typeOf(field) == 3 || BitmapHolder.typeOf(field) == 2;
                    // Returning here skips both recorder flushes.
                    if (needsPresenceBit && (proMsg0.presenceBits & 16) == 0) {
                        return Futures.immediateVoidFuture();
                    }
                    RecorderProvider recProv = (RecorderProvider) gate.recorderProvider.get();
                    // Each recorder records its flush action first. The two futures passed on are
                    // already-complete absent values, so whenAllComplete is satisfied at once and
                    // MetricFlushCallback starts inline on DirectExecutor.
                    recProv.counterRecorder.record(CounterFlushAction.INSTANCE);
                    ListenableFuture simcoufut0 = Futures.immediateFuture(AbsentOptional.INSTANCE);
                    recProv.timerRecorder.record(TimerFlushAction.INSTANCE);
                    ListenableFuture timfut0 = Futures.immediateFuture(AbsentOptional.INSTANCE);
                    vdfut = Futures.whenAllComplete(simcoufut0, timfut0)
                            .callAsync(new MetricFlushCallback(gate, pbdr, simcoufut0, timfut0, 1), DirectExecutor.INSTANCE);
                } else {
                    vdfut = Futures.immediateVoidFuture();
                }
                return vdfut;
            }
            case 5: {
                SignalLoader mediaUploader = (SignalLoader) this.firstArg;
                // uriFuture must already be finished: getDone throws IllegalStateException if it
                // is not, and rethrows its failure if it failed.
                Uri uri5 = (Uri) Futures.getDone(mediaUploader.uriFuture);
                ResourceHolder closer0 = ResourceHolder.wrap(
                        (Closeable) mediaUploader.storage.open(uri5, OpenOptions.create()));
                ListenableFuture listfunfut7;
                try {
                    ListenableFuture vdfut5;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException from upload switches to recover with the future held in
                        // secondArg, so it does not escape call().
                        mediaUploader.upload(uri5);
                        vdfut5 = Futures.immediateVoidFuture();
                    } catch (IOException e) {
                        vdfut5 = mediaUploader.recover((ListenableFuture) this.secondArg);
                    }
                    // The close future is taken from the holder before close() runs at the end,
                    // and is combined with the upload result and the loader's completion future.
                    listfunfut7 = SignalLoader.combine(vdfut5, closer0.closeFuture(), mediaUploader.completion);
                } catch (Throwable thrw) {
                    try {
                        closer0.close();
                    } catch (Throwable t) {
                        FutureOperations.addSuppressed(thrw, t);
                    }
                    throw thrw;
                }
                closer0.close();
                return listfunfut7;
            }
            case 6: {
                AccountProcessor accpro0 = (AccountProcessor) this.firstArg;
                AccountWork work = (AccountWork) this.secondArg;
                return work.process(accpro0);
            }
            case 7: {
                DelegateProvider prov5 = (DelegateProvider) this.secondArg;
                ActivityOptionsProvider aopr = (ActivityOptionsProvider) prov5.get();
                // Pairs the provider with the options it loaded, so the caller gets both from one
                // future.
                return Futures.transform(aopr.load((OptionsRequest) this.firstArg), options -> android.util.Pair.create(aopr, options), DirectExecutor.INSTANCE);
            }
            case 8: {
                // Adapts AccountManager's callback style to a future: the callback hands its
                // result, together with this SettableFuture, to PlatformServices.onAccountResult.
                SettableFuture state = SettableFuture.create();
                PlatformServices services = (PlatformServices) this.firstArg;
                Object accmgr6 = services.accountManager;
                AccountManagerCallback accmgrcall = result -> PlatformServices.onAccountResult(state, result);
                Object handler6 = services.handler;
                SignInRequest2 signInRequest = (SignInRequest2) this.secondArg;
                Object accountType6 = signInRequest.accountType;
                Object authTokenType6 = signInRequest.loginService;
                Object opts6 = signInRequest.extras;
                Activity activity6 = signInRequest.activity;
                // Passes null for the required features. The callback is delivered on
                // services.handler.
                AccountManagerFuture<Bundle> accmgrfut = ((AccountManager) accmgr6).addAccount(
                        (String) accountType6, (String) authTokenType6, null, (Bundle) opts6, activity6,
                        accmgrcall, (Handler) handler6);
                // The subscriber holds both the settable future and the AccountManagerFuture, and
                // runs once state completes, including when state is cancelled.
                state.addListener(new AccountCallbackSubscriber(state, accmgrfut), DirectExecutor.INSTANCE);
                return state;
            }
            case 9: {
                GoogleAccountsManager goaccsmgr = (GoogleAccountsManager) this.firstArg;
                // Loads one account using the name in secondArg and adapts the result into a
                // ListenableFuture.
                return FrameCallbackHandler.toFuture(goaccsmgr.accountsCache.loadAccount((String) this.secondArg));
            }
            case 10: {
                GoogleAccountsManager goaccmgr = (GoogleAccountsManager) this.firstArg;
                AuthApi authapi = goaccmgr.accountsCache;
                RequestBuilder rqstbld = Request.builder();
                // The request asks only for the ACCOUNT_NAME feature, and secondArg becomes the
                // factory's input.
                rqstbld.features = new Feature[]{FeatureList.ACCOUNT_NAME};
                rqstbld.factory = new RequestFactory((String) this.secondArg, 1);
                rqstbld.methodKey = 1649;
                return FrameCallbackHandler.toFuture(authapi.execute(rqstbld.build()));
            }
            case 11: {
                AccountProcessor accPrtp = (AccountProcessor) this.firstArg;
                AccountSyncManager profLoader = (AccountSyncManager) this.secondArg;
                return profLoader.load(accPrtp, 2);
            }
            case 12: {
                AccountSyncManager profLoader = (AccountSyncManager) this.secondArg;
                // The source set is read from the provider at call time. Whatever loadAll produces
                // is discarded, and the future yields null.
                Set cased_set = ((SetProvider<?>) profLoader.sourcesProvider).get();
                return AccountSyncManager.loadAll((SyncRequest) this.firstArg, cased_set)
                        .call(Callables.returning(null), DirectExecutor.INSTANCE);
            }
            case 13: {
                // Deletes the account's subdirectory in each directory of the file store. With no
                // directories the list stays empty and the result completes at once with null.
                String str3 = AccountStorage.accountDirName((AccountProcessor) this.firstArg);
                List alst = new ArrayList<>();
                ConfigHolder cfgHo = (ConfigHolder) this.secondArg;
                Iterator it1 = ((FileStore2) cfgHo.fileStore).directories().iterator();
                while (it1.hasNext()) {
                    File file1 = (File) it1.next();
                    alst.add(cfgHo.deleteDirectory(new File(file1, str3)));
                }
                // Fails if any deletion future fails.
                return Futures.whenAllSucceed(alst).call(Callables.returning(null), DirectExecutor.INSTANCE);
            }
            case 14: {
                TimedLoader timedloader = (TimedLoader) this.firstArg;
                // Both futures must already be done: getDone throws IllegalStateException
                // otherwise and rethrows a failure of either one, so complete() is reached only
                // after both have succeeded. The long value is then discarded.
                Futures.getDone(timedloader.pendingFuture);
                Long value = (Long) Futures.getDone((Future) this.secondArg);
                Completer timedcompleter = timedloader.completer;
                // Unboxing fails if the future produced no value.
                value.longValue();
                return timedcompleter.complete();
            }
            case 15:
                // Applies the function to the string directly, with no executor in between.
                return ((AsyncFunction) this.firstArg).apply(this.secondArg);
            case 16: {
                ConfigurationStore confstore = (ConfigurationStore) this.secondArg;
                // Waits for the commit flow's future, then runs SwitchingAsyncFunction (kind 2)
                // with this store and the flag config, wrapped by Propagation.wrapAsyncFunction.
                return Futures.transformAsync(confstore.commitFlow.getFuture(),
                        Propagation.wrapAsyncFunction(
                                new SwitchingAsyncFunction(confstore, (FlagConfig2) this.firstArg, 2)),
                        DirectExecutor.INSTANCE);
            }
            case 17: {
                ConfigurationStore cfgStore = (ConfigurationStore) this.firstArg;
                return ((ConfigTask) cfgStore.keyProvider).record((String) this.secondArg);
            }
            case 18: {
                DialogHolder dialogholder = (DialogHolder) this.secondArg;
                Object obj18 = this.firstArg;
                ListenableFuture dislogfuturcompResultFut;
                // Reloads only when the account changes. currentAccount is updated before loading,
                // so a second call with an equal account returns an immediate null future even
                // while the first load is still running. firstArg must be non-null here.
                if (!obj18.equals(dialogholder.currentAccount)) {
                    dialogholder.currentAccount = obj18;
                    ComponentPair complement_aly = (ComponentPair) ComponentUtils.getAccountComponent(
                            (Context) dialogholder.context, ComponentPair.class, (AccountProcessor) obj18);
                    // Both value loads start now. whenAllComplete waits for both even if one
                    // fails, then ContinuationTask (kind 4) runs on DirectExecutor with both
                    // futures.
                    ListenableFuture prodHlder = complement_aly.getFallbackComponent().getAllValues();
                    ListenableFuture prodHlderTyw = complement_aly.getPrimaryComponent().getAllValues();
                    dislogfuturcompResultFut = Futures.whenAllComplete(prodHlder, prodHlderTyw).callAsync(
                            Propagation.wrapCallable(
                                    new ContinuationTask(dialogholder, prodHlder, prodHlderTyw, 4, null)),
                            DirectExecutor.INSTANCE);
                } else {
                    dislogfuturcompResultFut = Futures.immediateFuture(null);
                }
                return dislogfuturcompResultFut;
            }
            case 19: {
                Intent intent = (Intent) this.firstArg;
                // A missing extra comes back as null for the byte array and the strings, and as -1
                // for the event code. These values are passed on unchecked, along with the
                // receiver's context, rate window and executor.
                byte[] b = intent.getByteArrayExtra(
                        "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingReceiver.logData");
                int i = intent.getIntExtra(
                        "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingReceiver.eventCode", -1);
                String str12 = intent.getStringExtra(
                        "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingReceiver.account");
                ClientLoggingReceiver cliloghRcver = (ClientLoggingReceiver) this.secondArg;
                return ClientLoggingReceiver.logBytes(b, i, str12, cliloghRcver.context,
                        cliloghRcver.rateWindow, cliloghRcver.executor,
                        intent.getStringExtra(
                                "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingReceiver.logSource"));
            }
            default: {
                // Every kind outside 0–19 ends up here and loads the token-store entry for the
                // account in firstArg.
                AuthServiceDeps srvdeps = (AuthServiceDeps) this.secondArg;
                return srvdeps.tokenStore.load((AccountProcessor) this.firstArg);
            }
        }
    }

    /**
     * Each constructor stores kind and routes the two operands into firstArg or secondArg. The
     * order differs between constructors to match the casts in call(); this one fits kind 1.
     */
    public AsyncTask2(Pipeline pipeline, LinkedItem item, int kind) {
        this.kind = kind;
        this.firstArg = pipeline;
        this.secondArg = item;
    }

    /**
     * Fits kind 6: the processor goes to firstArg and the work to secondArg.
     */
    public AsyncTask2(AccountWork work, AccountProcessor prcss, int kind, byte[] bs0, byte[] bs1, byte[] bs2) {
        this.kind = kind;
        this.secondArg = work;
        this.firstArg = prcss;
    }

    /**
     * Fits kind 2: the event is firstArg and the recorder is secondArg, the reverse of the array
     * constructor below, which fits kind 3.
     */
    public AsyncTask2(MetricsRecorder recorder, MetricsEvent event, int kind) {
        this.kind = kind;
        this.secondArg = recorder;
        this.firstArg = event;
    }

    public AsyncTask2(MetricsRecorder recorder, MetricsEvent[] ev, int kind) {
        this.kind = kind;
        this.firstArg = recorder;
        this.secondArg = ev;
    }

    /**
     * Fits kind 4.
     */
    public AsyncTask2(ConfigGate gate, ProtoBuilder pb, int kind) {
        this.kind = kind;
        this.firstArg = gate;
        this.secondArg = pb;
    }

    /**
     * Fits kind 0: the URI goes to firstArg and the loader to secondArg.
     */
    public AsyncTask2(UriLoader loader, Uri uri, int kind, byte[] bs0, byte[] bs1) {
        this.kind = kind;
        this.secondArg = loader;
        this.firstArg = uri;
    }

    public AsyncTask2(SignalLoader mediaUp, ListenableFuture future, int kind) {
        this.kind = kind;
        this.firstArg = mediaUp;
        this.secondArg = future;
    }

    /**
     * Fits kinds 9 and 10, which both read the string from secondArg.
     */
    public AsyncTask2(GoogleAccountsManager accountsMgr, String str, int kind) {
        this.kind = kind;
        this.firstArg = accountsMgr;
        this.secondArg = str;
    }

    /**
     * Fits kind 11; the next constructor fits kind 12.
     */
    public AsyncTask2(AccountSyncManager profLoader, AccountProcessor accountProc, int kind) {
        this.kind = kind;
        this.secondArg = profLoader;
        this.firstArg = accountProc;
    }

    public AsyncTask2(AccountSyncManager profLoader, SyncRequest loadInput, int kind) {
        this.kind = kind;
        this.secondArg = profLoader;
        this.firstArg = loadInput;
    }

    /**
     * Fits kind 13.
     */
    public AsyncTask2(ConfigHolder cfgHolder, AccountProcessor accPocessor, int kind, byte[] bs0, byte[] bs1) {
        this.kind = kind;
        this.secondArg = cfgHolder;
        this.firstArg = accPocessor;
    }

    public AsyncTask2(TimedLoader timedLoader, ListenableFuture listenFut, int kind) {
        this.kind = kind;
        this.firstArg = timedLoader;
        this.secondArg = listenFut;
    }

    /**
     * Fits kind 16: the flag config is firstArg. The string constructor below fits kind 17, with
     * the store as firstArg.
     */
    public AsyncTask2(ConfigurationStore cfgStore, FlagConfig2 flagCfg, int kind) {
        this.kind = kind;
        this.secondArg = cfgStore;
        this.firstArg = flagCfg;
    }

    public AsyncTask2(ConfigurationStore cfgStore, String entityKey, int kind) {
        this.kind = kind;
        this.firstArg = cfgStore;
        this.secondArg = entityKey;
    }

    /**
     * Fits kind 19: the intent is firstArg.
     */
    public AsyncTask2(ClientLoggingReceiver cliLogger, Intent intent, int kind) {
        this.kind = kind;
        this.secondArg = cliLogger;
        this.firstArg = intent;
    }

    /**
     * Fits default, meaning any kind outside 0–19.
     */
    public AsyncTask2(AuthServiceDeps authSvcDeps, AccountProcessor acctProc, int kind) {
        this.kind = kind;
        this.secondArg = authSvcDeps;
        this.firstArg = acctProc;
    }

    /**
     * Fits kind 8.
     */
    public AsyncTask2(PlatformServices services, SignInRequest2 signIn, int kind, byte[] bs0, byte[] bs1, byte[] bs2) {
        this.kind = kind;
        this.firstArg = services;
        this.secondArg = signIn;
    }

    /**
     * Fits kind 18.
     */
    public AsyncTask2(DialogHolder dialogHolder, AccountProcessor accProc, int kind, byte[] bs) {
        this.kind = kind;
        this.secondArg = dialogHolder;
        this.firstArg = accProc;
    }

    public AsyncTask2(AsyncFunction asyncFun, String str, int kind) {
        this.kind = kind;
        this.firstArg = asyncFun;
        this.secondArg = str;
    }

    public AsyncTask2(DelegateProvider actProv, OptionsRequest request, int kind) {
        this.kind = kind;
        this.secondArg = actProv;
        this.firstArg = request;
    }
}
