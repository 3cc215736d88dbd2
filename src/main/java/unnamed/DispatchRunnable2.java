/*
 * Bundles one of many small tasks into a single Runnable: the constructor records a kind code and
 * two untyped operands, and run() switches on kind and casts first and second to the types that
 * branch expects. Cases 0 to 19 each have a branch, and any other code falls to the default. No
 * constructor checks that its code matches its operand types, so a mismatch surfaces only as a
 * ClassCastException inside run(). The branches remove preferences, relay future outcomes and
 * cancellation, show a date-format error, detach text watchers, call task listeners under locks,
 * adjust directory permissions, delete cache files, trace a startup runnable and stop a set of
 * services.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.collection.ArrayMap;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch of run(). Every value from 0 to 19 has its own case, and any other value
     * runs the default branch, which treats second as a ListenableFuture and first as an
     * ImmutableSet.
     */
    private final int kind;
    /**
     * First operand, typed only by the kind it was built with; run() casts it without checking.
     */
    public final Object first;
    /**
     * Second operand, cast in run() like first. Several constructors store their first parameter
     * here, so the field order need not follow the parameter order.
     */
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            // Removes every preference whose value is a String equal to accountName. Non-String
            // values never match, and a null accountName matches nothing because equals is called
            // on the stored value.
            case 0: {
                Context context = (Context) first;
                String accountName = (String) second;

                SharedPreferences prefs = PreferencesStore.open(context);
                SharedPreferences.Editor editor = null;
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    if (entry.getValue() instanceof String && entry.getValue().equals(accountName)) {
                        // The editor is created lazily on the first match, so a pass with no match
                        // commits nothing. Removals stay buffered in the editor until commit, so
                        // the map being iterated does not change mid-loop.
                        if (editor == null) {
                            editor = prefs.edit();
                        }
                        editor.remove(entry.getKey());
                    }
                }
                if (editor != null) {
                    // commit() writes synchronously on the calling thread, and its boolean result
                    // is ignored.
                    editor.commit();
                }
                break;
            }
            case 1:
                ((CapabilitiesReceiver) first).onCapabilities((CameraCapabilities) second);
                break;
            case 2: {
                PhenotypeFlagSource flagListener = (PhenotypeFlagSource) first;
                String packageName = (String) second;

                // Only API 26 and above are checked, so on older releases this branch does
                // nothing. A package found in the registry's byPackage map returns without
                // logging.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (FlagRegistrations.byPackage(flagListener.registry).containsKey(packageName)) {
                        return;
                    }
                    String message =
                            "Config package "
                                    + packageName
                                    + " cannot use ProtoDataStore backing without declarative registration. "
                                    + "See go/phenotype-android-integration#phenotype for more information. "
                                    + "This will lead to stale flags.";
                    Log.e("PhenotypeCombinedFlags", message);
                }
                break;
            }
            case 3:
                ((TaskHolder) first).handleResult((ListenableFuture) second);
                break;
            case 4: {
                TaskHolder taskHolder = (TaskHolder) first;
                try {
                    // Waits for the store future. Any exception it raises is logged as a warning
                    // naming the config package and then swallowed. Both arms of the conditional
                    // build the same message text.
                    FutureResults.getResult((Future) second);
                } catch (Exception e) {
                    Log.w("ProtoDataStoreFlagStore",
                            taskHolder.configPackage.length() != 0
                                    ? "Failed to store account on flag read for: ".concat(
                                    taskHolder.configPackage) + " which may lead to stale flags."
                                    : new String("Failed to store account on flag read for: " +
                                            taskHolder.configPackage + " which may lead to stale flags."),
                            e);
                }
                break;
            }
            case 5:
                // Only cancellation is propagated: a future that succeeded or failed leaves the
                // signal untouched.
                if (((ListenableFuture) second).isCancelled()) {
                    ((CancellationSignal) ((ComponentHolder) first).signal).cancel();
                }
                break;
            case 6: {
                MonogramState monogramState = (MonogramState) first;
                AtomicReference dataRef = monogramState.dataRef;
                ArrayMap data;
                try {
                    // Blocks on the future and publishes its map through the shared
                    // AtomicReference. An ExecutionException is rethrown unchecked, and dataRef
                    // then keeps its previous value.
                    data = (ArrayMap) FutureResults.getResult((Future) second);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e);
                }
                dataRef.set(data);
                break;
            }
            case 7: {
                DateInputChecker checker = (DateInputChecker) first;
                TextInputLayout textInputLayout = checker.inputLayout;
                DateFormat dateFormat = checker.dateFormat;
                Context context = textInputLayout.getContext();
                // The message is built from three resource strings. The second is formatted with
                // the expected pattern held in second, and the third with today's date rendered by
                // the checker's dateFormat.
                String string = context.getString(2132083081);
                String patternLine = String.format(context.getString(2132083083), second);
                String dateLine = String.format(context.getString(2132083082), dateFormat.format(new Date(CalendarSource.today().getTimeInMillis())));
                // The capacity is the three lengths plus 2 for the two newline separators; for
                // parts of 10, 20 and 25 characters it is 57. afterErrorShown runs only after
                // setError has received the text.
                textInputLayout.setError(new StringBuilder(String.valueOf(string).length() + 2 + String.valueOf(patternLine).length() +
                        String.valueOf(dateLine).length()).append(string).append("\n").append(patternLine).append("\n").append(dateLine).toString());
                ((DateInputChecker) first).afterErrorShown();
                break;
            }
            // Detaches the delegate's text watcher from the field and only then calls
            // update(true), so the watcher is already gone while update runs.
            case 8:
                ((EditText) first).removeTextChangedListener(((EditTextDelegate) ((DelegateHolder) second).delegate).textWatcher);
                ((EditTextDelegate) ((DelegateHolder) second).delegate).update(true);
                break;
            case 9: {
                // The new popup state is passed to onPopupShowingChanged before it is stored, so
                // during that callback owner.popupShowing still holds the previous state.
                boolean popupShowing = ((AutoCompleteTextView) first).isPopupShowing();
                ((DropdownStateHolder) second).owner.onPopupShowingChanged(popupShowing);
                ((DropdownStateHolder) second).owner.popupShowing = popupShowing;
                break;
            }
            // Cases 10 and 11 only detach the watcher; unlike case 8, no update call follows.
            case 10: {
                ((AutoCompleteTextView) first).removeTextChangedListener(((DropdownDelegate) ((DelegateHolder) second).delegate).textWatcher);
                break;
            }
            case 11: {
                ((EditText) first).removeTextChangedListener(((TextFieldDelegate) ((DelegateHolder) second).delegate).textWatcher);
                break;
            }
            case 12: {
                // Locks are taken in this order: the callback's lock, then the task's lock. The
                // listener is checked and called under the callback lock, so writers that hold the
                // same lock cannot clear it between the check and the call.
                synchronized (((TaskCallback) first).lock) {
                    if (((TaskCallback) first).listener != null) {
                        Object object = second;
                        Exception exception = null;
                        // The exception is read under the task's own lock, and onFailure runs
                        // after that lock is released. A null exception is passed on as is.
                        synchronized (((TaskState) object).lock) {
                            exception = ((TaskState) object).exception;
                        }
                        ((FailureListener) ((TaskCallback) first).listener).onFailure(exception);
                    }
                }
                break;
            }
            case 13: {
                synchronized (((TaskCallback) first).lock) {
                    Object listener = ((TaskCallback) first).listener;
                    TaskState task = (TaskState) second;
                    Object result;
                    synchronized (task.lock) {
                        // Reading an unfinished task fails the state check. A failed task is
                        // rethrown as a TaskFailedException wrapping its exception, so the
                        // consumer never sees a result.
                        Checks.checkState(task.complete, "Task is not yet complete");
                        Exception exception = task.exception;
                        if (exception != null) {
                            throw new TaskFailedException(exception);
                        }
                        // The result is read under the task lock, while accept runs holding only
                        // the callback lock.
                        result = task.result;
                    }
                    ((ResultConsumer) ((CallbackWrapper) listener).callback).accept(result);
                }
                break;
            }
            case 14: {
                ConfigHolder holder = (ConfigHolder) second;
                AccountProcessor upgrader = (AccountProcessor) first;
                String name = AccountStorage.accountDirName(upgrader);
                // Each directory the store reports may hold a subdirectory named for the account.
                // Missing ones are skipped, and existing ones are made writable for the owner
                // only. The first failure aborts the loop with a RuntimeException.
                Iterator directories = ((FileStore2) holder.store).directories().iterator();
                while (directories.hasNext()) {
                    File directory = (File) directories.next();
                    File accountDirectory = new File(directory, name);
                    if (accountDirectory.exists() && !accountDirectory.setWritable(true, true)) {
                        throw new RuntimeException("Could not make data dir writable.");
                    }
                }
                break;
            }
            case 15: {
                AppHelper appHelper = (AppHelper) first;
                Runnable startup = (Runnable) second;
                // The trace section is ended on both paths. On failure, an error from ending it is
                // attached to the original throwable as suppressed through reflection. Errors from
                // that reflective call are dropped, and the original is rethrown.
                TraceSection trace = appHelper.openFile("");
                try {
                    startup.run();
                } catch (Throwable th) {
                    try {
                        Tracing.end(trace);
                    } catch (Throwable suppressed) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, suppressed);
                        } catch (Exception e2) {
                            // ignored
                        }
                    }
                    throw th;
                }
                // On the normal path the trace is ended after startup returns, and an exception
                // from ending it propagates to the caller.
                Tracing.end(trace);
                break;
            }
            case 16: {
                SingletonOrphanCacheSynclet singletonOrphanCacheSynclet = (SingletonOrphanCacheSynclet) first;
                AccountKey accountKey = (AccountKey) second;
                File orphanCacheDir = singletonOrphanCacheSynclet.fileStore.cacheDirFor(accountKey);
                // Only names accepted by the filter are listed. File.list returns null when the
                // directory is absent or unreadable, and a null result skips cleanup.
                String[] files = orphanCacheDir.list(new OrphanFileFilter(singletonOrphanCacheSynclet, 0));

                if (files != null) {
                    for (String fileName : files) {
                        File orphanCacheFile = new File(orphanCacheDir, fileName);
                        // A failed delete is logged as a warning, and the loop goes on to the next
                        // file.
                        if (orphanCacheFile.delete()) {
                            ((LogBuilder) ((LogBuilder) SingletonOrphanCacheSynclet.logTag.atInfo())
                                    .atSite("com/google/apps/tiktok/cache/OrphanCacheSingletonSynclet",
                                            "lambda$clean$2", 93, "OrphanCacheSingletonSynclet.java"))
                                    .log("Removed orphaned cache file: %s", fileName);
                        } else {
                            ((LogBuilder) ((LogBuilder) SingletonOrphanCacheSynclet.logTag.atWarning())
                                    .atSite("com/google/apps/tiktok/cache/OrphanCacheSingletonSynclet",
                                            "lambda$clean$2", 95, "OrphanCacheSingletonSynclet.java"))
                                    .log("Failed to remove orphaned cache file: %s", fileName);
                        }
                    }
                }
                break;
            }
            case 17: {
                ListenableFuture future = (ListenableFuture) first;
                // Logs only when the future is still pending. The message reports a wait of 30 in
                // the unit held by second, and the future is left running.
                if (!future.isDone()) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) AndroidFutures.logger.atWarning()).withStack(ThrowableInfo.currentStack()))
                            .atSite("com/google/apps/tiktok/concurrent/AndroidFutures",
                                    "", 285, "AndroidFutures.java"))
                            .logFormatted("Timeout exceeded waiting on crashApplicationOnFailure future. Waited %s %s. Allowing future %s to continue anyway.", 30L, second, future);
                }
                break;
            }
            // Cancels the second future first, with interruption, and then blocks until the
            // teardown future completes. Its failure cause is handed to ThrowableInfo.propagate.
            case 18: {
                ((Future) second).cancel(true);
                ListenableFuture teardownFuture = (ListenableFuture) first;
                try {
                    FutureResults.getResult((Future) teardownFuture);
                } catch (ExecutionException e3) {
                    ThrowableInfo.propagate(e3.getCause());
                }
                break;
            }
            case 19:
                // A one-way cancellation link: cancelling first cancels second with interruption,
                // while success or failure of first leaves second alone.
                if (((ListenableFuture) first).isCancelled()) {
                    ((ListenableFuture) second).cancel(true);
                }
                break;
            default: {
                ListenableFuture future = (ListenableFuture) second;
                ImmutableSet executors = (ImmutableSet) first;
                // The completion callback is registered before any element is stopped.
                // DirectExecutor runs it on whichever thread completes the future.
                com.google.common.util.concurrent.Futures.addCallback(future, Propagation.wrapCallback(LifecycleCallbacks.COMPLETION_HANDLER), DirectExecutor.INSTANCE);
                Iterator entries = executors.iterator();
                // Elements are stopped in the set's iteration order, and an exception from stop
                // ends the loop early.
                while (entries.hasNext()) {
                    ((Stoppable) entries.next()).stop();
                }
            }
            break;
        }
    }

    // The trailing array parameters of some constructors are unused and only tell overloads apart.

    public DispatchRunnable2(Context context, String accountName, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = accountName;
    }

    public DispatchRunnable2(CapabilitiesReceiver receiver, CameraCapabilities capabilities, int kind) {
        this.kind = kind;
        this.first = receiver;
        this.second = capabilities;
    }

    public DispatchRunnable2(PhenotypeFlagSource source, String packageName, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = packageName;
    }

    public DispatchRunnable2(TaskHolder holder, ListenableFuture future, int kind) {
        this.kind = kind;
        this.first = holder;
        this.second = future;
    }

    public DispatchRunnable2(MonogramState state, ListenableFuture future, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = future;
    }

    public DispatchRunnable2(DateInputChecker checker, String pattern, int kind) {
        this.kind = kind;
        first = checker;
        second = pattern;
    }

    public DispatchRunnable2(DropdownStateHolder holder, AutoCompleteTextView view, int kind) {
        // The parameters are swapped relative to the fields: the view goes to first and the holder
        // to second, the layout case 9 casts.
        this.kind = kind;
        second = holder;
        first = view;
    }

    public DispatchRunnable2(DelegateHolder holder, AutoCompleteTextView view, int kind) {
        this.kind = kind;
        second = holder;
        first = view;
    }

    public DispatchRunnable2(DelegateHolder holder, EditText text, int kind, byte[] marker) {
        this.kind = kind;
        second = holder;
        first = text;
    }

    public DispatchRunnable2(DelegateHolder holder, EditText text, int kind, char[] marker) {
        this.kind = kind;
        second = holder;
        first = text;
    }

    public DispatchRunnable2(TaskCallback callback, TaskState task, int kind) {
        this.kind = kind;
        first = callback;
        second = task;
    }

    public DispatchRunnable2(TaskCallback callback, TaskState task, int kind, byte[] marker) {
        this.kind = kind;
        first = callback;
        second = task;
    }

    /**
     * The processor is stored in first and the holder in second, the layout case 14 expects.
     */
    public DispatchRunnable2(ConfigHolder holder, AccountProcessor processor, int kind, byte[] marker, byte[] secondMarker) {
        this.kind = kind;
        this.second = holder;
        this.first = processor;
    }

    public DispatchRunnable2(SingletonOrphanCacheSynclet synclet, AccountKey accountKey, int kind) {
        this.kind = kind;
        this.first = synclet;
        this.second = accountKey;
    }

    public DispatchRunnable2(AppHelper appHelper, Runnable startup, int kind) {
        this.kind = kind;
        this.first = appHelper;
        this.second = startup;
    }

    /**
     * The set goes to first and the future to second, the layout the default branch casts.
     */
    public DispatchRunnable2(ListenableFuture future, ImmutableSet executors, int kind) {
        this.kind = kind;
        this.second = future;
        this.first = executors;
    }

    public DispatchRunnable2(ListenableFuture source, ListenableFuture target, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = target;
    }

    /**
     * In this codebase the unit is read only by case 17, for its timeout message.
     */
    public DispatchRunnable2(ListenableFuture future, TimeUnit unit, int kind) {
        this.kind = kind;
        this.first = future;
        this.second = unit;
    }

    /**
     * The holder becomes first so that case 5 can cancel its signal.
     */
    public DispatchRunnable2(ListenableFuture future, ComponentHolder holder, int kind, byte[] marker) {
        this.kind = kind;
        this.second = future;
        this.first = holder;
    }

    /**
     * The teardown future is first and the future to cancel is second, as case 18 expects.
     */
    public DispatchRunnable2(Future future, ListenableFuture teardownFuture, int kind) {
        this.kind = kind;
        this.second = future;
        this.first = teardownFuture;
    }
}
