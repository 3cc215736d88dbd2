/*
 * Holder of four untyped slots whose meaning depends on which constructor filled them; each method
 * casts the slots it uses to the types it needs. The constructor that takes the dialog fragment
 * fills the slots that the delete dialog's onCreateDialog reads. Other methods start a coroutine
 * over a list of document ids, and write, read or observe a setting through a listener holder.
 * They also fetch account configuration and launch through a framework launcher. A method works
 * only on an instance whose constructor put matching types into the slots it casts.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.Futures;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class DeleteDocumentsPeer {
    /**
     * Untyped slots; the constructors show which type each one may hold.
     */
    public Object alertDialogs;
    public Object traceCreation;
    public Object args;
    public Object peer;

    public DeleteDocumentsPeer() {
    }

    public final ListenableFuture deleteDocuments(List docIds) {
        Checks.checkParameterIsNotNull(docIds, "docIds");
        // The peer slot must hold a CoroutineScope, as the constructor taking a blocking scope
        // stores it. The coroutine then starts eagerly in that scope's context, and its result
        // comes back as a future.
        Object scope = this.peer;
        ShareableFilePathsCoroutine coroutine = new ShareableFilePathsCoroutine(this, docIds, null, null);
        EmptyCoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;
        CoroutineStart start = CoroutineStart.DEFAULT;
        Checks.checkParameterIsNotNull(scope, "<this>");
        Checks.checkParameterIsNotNull(start, "start");
        // Lazy start modes are rejected with IllegalArgumentException.
        if (start.isLazy()) {
            new StringBuilder().append(start).append(" start is not supported");
            throw new IllegalArgumentException(String.valueOf(start)
                    .concat(" start is not supported"));
        }
        CoroutineContext scopeContext = ContextFactory.createContext((CoroutineScope) scope, dispatcher);
        CoroutineBuilder builder = new CoroutineBuilder(scopeContext);
        builder.start(start, builder, coroutine);
        return builder.deferred;
    }

    public final ListenableFuture saveToDriveSetting(boolean enable) {
        // Expects the slots filled by the AnalyticsLogger constructor: a ListenerHolder in
        // traceCreation, an AnalyticsLogger in args and a StoreHolder in alertDialogs.
        Object listenerHolder = this.traceCreation;
        SaveToDriveTask saveToDriveTask = new SaveToDriveTask(enable, 2);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        // The task is registered with a direct executor. The new value is then logged as user
        // property 4 in text form, such as "true", and the future is recorded under the same name
        // that the read and observe methods use.
        ListenableFuture saveSettingFuture = ((ListenerHolder) listenerHolder)
                .register(saveToDriveTask, directExecutor);

        ((AnalyticsLogger) this.args).setUserProperty(4, Boolean.toString(enable));
        ((StoreHolder) this.alertDialogs).record(saveSettingFuture, "SaveToDriveSetting");
        return saveSettingFuture;
    }

    public final DataSource getSaveToDriveState() {
        // The holder's getData is wrapped as an async callable under the shared setting name.
        return ErrorUtils.wrap((AsyncCallable) ((ListenerHolder) this.traceCreation)::getData, "SaveToDriveSetting");
    }

    public final ListenableFuture getAccountDocuments(AccountProcessor accountId) {
        // Needs a ConfigHolder in args. The result is mapped with REQUIRE_STATE_TWO on a direct
        // executor, so the mapping runs on whichever thread completes the config future.
        return Futures.transform(
                ((ConfigHolder) this.args).getConfig(accountId), ValueConverter.REQUIRE_STATE_TWO, DirectExecutor.INSTANCE);
    }

    public DeleteDocumentsPeer(
            AccountProcessor b,
            Context c,
            Clock d,
            byte[] bs,
            byte[] bs1
    ) {
        this.alertDialogs = b;
        this.traceCreation = c;
        this.args = d;
        // The context goes into traceCreation, while the peer slot gets what ContextResolver
        // derives from that same context.
        this.peer = ContextResolver.resolve(c);
    }

    public DeleteDocumentsPeer(
            ProviderSource d,
            OptionalValue c,
            Executor a,
            ValueMapper b) {
        this.args = d;
        this.traceCreation = c;
        this.peer = a;
        this.alertDialogs = b;
    }

    public DeleteDocumentsPeer(
            ConfigHolder d,
            FrameworkLauncher a,
            ErrorUtils c,
            DelegateProvider b,
            byte[] bs,
            byte[] bs1,
            byte[] bs2
    ) {
        this.args = d;
        this.peer = a;
        this.traceCreation = c;
        this.alertDialogs = b;
    }

    public DeleteDocumentsPeer(AnalyticsLogger d,
                               ErrorUtils a, StoreHolder b, ListenerHolder c, byte[] bs) {
        this.args = d;
        this.peer = a;
        this.alertDialogs = b;
        this.traceCreation = c;
    }

    public DeleteDocumentsPeer(
            DeleteDocumentsDialogFragment a,
            AccountContentClient tikTokAlertDialogs,
            AppHelper traceCreation,
            DeleteDocumentsArgs d,
            byte[] bs,
            byte[] bs1
    ) {
        // The dialog client and the tracing helper must be non-null; the fragment and the args are
        // stored without a check here.
        Checks.checkParameterIsNotNull(tikTokAlertDialogs, "tikTokAlertDialogs");
        Checks.checkParameterIsNotNull(traceCreation, "traceCreation");
        this.peer = a;
        this.alertDialogs = tikTokAlertDialogs;
        this.traceCreation = traceCreation;
        this.args = d;
    }

    public DeleteDocumentsPeer(
            OptionalValue d,
            List c,
            List b,
            TaggedValue a,
            byte[] bs
    ) {
        this.args = d;
        this.traceCreation = c;
        this.alertDialogs = b;
        this.peer = a;
    }

    public DeleteDocumentsPeer(
            CoroutineScope blockingScope,
            Context c,
            ShareService storageManager,
            ViewState b,
            byte[] bs
    ) {
        // The scope must be non-null and lands in peer, where deleteDocuments casts it to
        // CoroutineScope.
        Checks.checkParameterIsNotNull(blockingScope, "blockingScope");
        Checks.checkParameterIsNotNull(storageManager, "storageManager");
        this.peer = blockingScope;
        this.traceCreation = c;
        this.args = storageManager;
        this.alertDialogs = b;
    }

    public final DataSource observeSaveToDriveSetting() {
        // Streams the setting through SettingsCoroutine under the name shared with
        // saveToDriveSetting.
        return ErrorUtils.streamOf(new SettingsCoroutine(this, 2, null), "SaveToDriveSetting");
    }

    public final ListenableFuture readSaveToDriveSetting() {
        // Reads from the same ListenerHolder slot that saveToDriveSetting registers its task with.
        return ((ListenerHolder) this.traceCreation).get();
    }

    public final FrameworkHook createFrameworkHook() {
        return new PeerFrameworkHook(this, null);
    }

    public final ListenableFuture launchAsFramework() {
        // Needs a FrameworkLauncher in peer, as the constructor taking one stores it; the launch
        // runs in the framework exception mode.
        Object launcher = this.peer;
        ExceptionMode mode = ExceptionMode.I_AM_THE_FRAMEWORK;
        return ((FrameworkLauncher) launcher).launch(mode);
    }
}
