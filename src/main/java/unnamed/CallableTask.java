/*
 * Bundles many small, unrelated jobs into one Callable. call() picks its work from the integer
 * given to the constructor and applies it to the single stored target. Each constructor only
 * stores that pair, so the caller must match the index to the target type: every branch casts
 * target, and a mismatch throws ClassCastException. Any index not listed in the switch falls to
 * the default branch, which checks a PreferencesMigration's storage file. EventHost registers
 * indexes 0 and 2 with itself as the target.
 */
package unnamed;

import com.google.common.io.Closeables;

import com.google.common.base.Supplier;

import com.google.common.util.concurrent.Futures;

import androidx.collection.ArrayMap;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.system.Os;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.Feature;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    /**
     * Selects the branch of call(). It is fixed at construction, so one instance always does the
     * same job.
     */
    private final int type;
    /**
     * Object the chosen branch casts and works on; its runtime type must be the one that branch
     * expects.
     */
    public final Object target;

    public CallableTask(TaskRunner runner, int i) {
        this.type = i;
        this.target = runner;
    }

    public CallableTask(EventHost host, int i) {
        this.type = i;
        this.target = host;
    }

    public CallableTask(MonogramState state, int i) {
        this.type = i;
        this.target = state;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.type) {
            case 0:
                return new ResultWrapper((EventBridge) ((EventHost) this.target).bridge, null);
            case 1: {
                ((TaskRunner) this.target).startedFlag.set(true);
                Object obj = null;
                try {
                    // Lowers this worker thread to priority 10, which on Android's scale is below
                    // the default of 0, before the computation runs.
                    Process.setThreadPriority(10);
                    obj = ((TaskRunner) this.target).compute();
                    // Sends any Binder commands the computation queued on this thread before the
                    // result is returned.
                    Binder.flushPendingCommands();
                    return obj;
                } catch (Throwable th) {
                    ((TaskRunner) this.target).failedFlag.set(true);
                    // finish still runs after this throw, from the finally block, and receives
                    // null, because obj is only set when compute returns.
                    throw th;
                } finally {
                    ((TaskRunner) this.target).finish(obj);
                }
            }
            case 2:
                return new EventLogger((EventQueue) ((EventHost) this.target).queue);
            case 3:
                return new ProviderResult(((CacheStore) this.target).provider, null, null, null, null);
            case 4: {
                // Every future in the list must already be complete, since Futures.getDone throws
                // IllegalStateException otherwise. At most one may yield non-null: for results
                // null, R, null the branch returns R. A second non-null fails checkState, and all
                // null ends in UnsupportedOperationException.
                Iterator it = ((List) this.target).iterator();
                Object obj2 = null;
                while (it.hasNext()) {
                    AuthProviderResult result = (AuthProviderResult) Futures.getDone((ListenableFuture) it.next());
                    if (result != null) {
                        Preconditions.checkState(obj2 == null, "More than one auth provider provided result.");
                        obj2 = result;
                    }
                }
                if (obj2 != null) {
                    return obj2;
                }
                throw new UnsupportedOperationException("Unknown LogAuthSpec or Missing Module.");
            }
            case 5:
                // Returns every account GoogleAuthUtil reports for the app context, as a
                // fixed-size list view over the returned array.
                return Arrays.asList(GoogleAuthUtil.getAccounts(((ContextFutureProvider) this.target).appContext));
            case 6:
                // Same as index 5, limited to AccountFetcher.ACCOUNT_TYPE.
                return Arrays.asList(GoogleAuthUtil.getAccountsByType(((ContextFutureProvider) this.target).appContext, AccountFetcher.ACCOUNT_TYPE));
            case 7: {
                // Answers true when the context may access accounts. If the flag is on and the
                // access API is supported, a direct request is tried first; otherwise AccountCheck
                // runs through the service call below.
                Context context = ((ContextFutureProvider) this.target).appContext;
                Checks.checkNotNull(context);
                GoogleAuthUtil.checkVersion(context, 11400000);
                String str = context.getApplicationInfo().packageName;
                ContextValidator.validate(context);
                if (FeatureFlags.isEnabled() && GoogleAuthUtil.supportsAccessApi(context)) {
                    AuthClient client = Auth.getClient(context);
                    Checks.checkNotNull(str, "Client package name cannot be null!");
                    RequestBuilder builder = Request.builder();
                    builder.features = new Feature[]{FeatureList.ACCOUNTS_ACCESS};
                    builder.factory = new RequestFactory(str, 3);
                    builder.methodKey = 1514;
                    Request request = builder.build();
                    ListenableFuture task = ((AuthApi) client).execute(request);
                    try {
                        // Blocks until the request finishes. The bundle's Error string is mapped
                        // to an AuthStatus, which decides between success, a plain
                        // GoogleAuthException, and a user-recoverable exception carrying the
                        // bundle's recovery intent.
                        Bundle bundle = (Bundle) GoogleAuthUtil.awaitResult(task, "google accounts access request");
                        String string = bundle.getString("Error");
                        Intent intent = (Intent) bundle.getParcelable("userRecoveryIntent");
                        AuthStatus status = AuthStatus.fromName(string);
                        if (AuthStatus.SUCCESS.equals(status)) {
                            return true;
                        }
                        if (!AuthStatus.isUserRecoverable(status)) {
                            throw new GoogleAuthException(string);
                        }
                        Logger4 logger = GoogleAuthUtil.LOGGER;
                        Object[] objArr = new Object[1];
                        String valueOf = String.valueOf(status);
                        // Capacity 31 is the length of the fixed prefix appended next.
                        StringBuilder sb = new StringBuilder(valueOf.length() + 31);
                        sb.append("isUserRecoverableError status: ");
                        sb.append(valueOf);
                        objArr[0] = sb.toString();
                        logger.warn("GoogleAuthUtil", objArr);
                        throw new UserRecoverableAuthException(string, intent);
                    } catch (ApiCallException e) {
                        // If handleApiException returns instead of throwing, control leaves the if
                        // block and the service call below decides the result.
                        GoogleAuthUtil.handleApiException(e, "google accounts access request");
                    }
                }
                // Path taken when the flag is off or the access API is unsupported, and after a
                // handled API exception.
                return (Boolean) GoogleAuthUtil.runWithService(context, GoogleAuthUtil.SERVICE, new AccountCheck(str));
            }
            case 8: {
                // Builds the OwnerStore on whatever thread runs this task; the cast checks the
                // supplier's product.
                Supplier factory = (Supplier) this.target;
                return (OwnerStore) factory.get();
            }
            // Indexes 9 and 10 both unblock the DeferrableHolder. They differ only in the log
            // line, which records whether the delay limit or a resume released it.
            case 9:
                ((LogBuilder) ((LogBuilder) DeferrableHolder.logger.atInfo()).withLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 79, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after max task delay");
                ((DeferrableHolder) this.target).unblock();
                return null;
            case 10:
                ((LogBuilder) ((LogBuilder) DeferrableHolder.logger.atInfo()).withLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 85, "DeferrableExecutor.java")).log("DeferrableExecutor unblocked after onResume");
                ((DeferrableHolder) this.target).unblock();
                return null;
            // Ends the receiver's pending broadcast result.
            case 11:
                ((BroadcastReceiver.PendingResult) this.target).finish();
                return null;
            case 12:
                return PermissionUtil.query((Context) this.target);
            case 13:
                return PermissionHelper.query((Context) this.target);
            case 14:
                // fstat reads file metadata through the open descriptor; failures surface as
                // ErrnoException.
                return Os.fstat((FileDescriptor) this.target);
            case 15:
                // lstat describes a symbolic link itself rather than the file it points to.
                return Os.lstat((String) this.target);
            case 16: {
                LockHolder lockHolder = (LockHolder) this.target;
                // Clears pending while holding the owner's lock, so the write is ordered with
                // other code that takes the same lock.
                synchronized (lockHolder.owner.lock) {
                    lockHolder.pending = null;
                }
                return null;
            }
            case 17: {
                InputStream inputStream = null;
                MonogramConfig config;
                try {
                    // An IOException while reading or parsing switches to the default config, so a
                    // bad resource still yields a trie.
                    inputStream = ((MonogramState) this.target).context.getResources().openRawResource(2132017164);
                    config = (MonogramConfig) ((ParserType) MonogramConfig.DEFAULT_INSTANCE.dynamicMethod(7)).parseFrom(inputStream);
                } catch (IOException e) {
                    LogHelper.logError(MonogramState.logTag.atWarning(), "Error reading config, using defaults.",
                            "com/google/android/libraries/toolkit/monogram/impl/MonogramData",
                            "lambda$createPrefixToMonogramMap$1", 'b', "MonogramData.java", e);
                    config = MonogramConfig.DEFAULT_INSTANCE;
                } finally {
                    // closeQuietly also accepts the null left when the stream was never opened.
                    Closeables.closeQuietly(inputStream);
                }
                // Builds a character trie keyed by prefix, each leaf holding its monogram
                Map map = Collections.unmodifiableMap(config.prefixes);
                ArrayMap root = new ArrayMap(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    // An empty monogram means the prefix serves as its own monogram.
                    String value = ((String) entry.getValue()).isEmpty() ? key : (String) entry.getValue();
                    MonogramNode node = null;
                    // Walks or creates one node per character and stores the value on the last
                    // character's node, so a prefix of another prefix shares its path. Example:
                    // "ab"->"X" and "a"->"" give root 'a' with value "a", and its child 'b' with
                    // value "X".
                    for (char c : key.toCharArray()) {
                        Object children;
                        if (node == null) {
                            children = root;
                        } else {
                            // Child maps are created only when a node first gains a child; nodes
                            // without children keep null.
                            if (node.children == null) {
                                node.children = new ArrayMap();
                            }
                            children = node.children;
                        }
                        Character character = c;
                        ArrayMap level = (ArrayMap) children;
                        node = (MonogramNode) level.get(character);
                        if (node == null) {
                            node = new MonogramNode();
                            level.put(character, node);
                        }
                    }
                    node.value = value;
                }
                // The root maps each first character to its node, and lookups descend the child
                // maps one character at a time.
                return root;
            }
            case 18: {
                // Joins the done futures' collections into one immutable list, in list order and
                // then in each collection's order. ImmutableList rejects null elements.
                ImmutableList.Builder builder = ImmutableList.builder();
                for (ListenableFuture listenableFuture : (List<ListenableFuture>) this.target) {
                    builder.addAll((Iterable) Futures.getDone(listenableFuture));
                }
                return builder.build();
            }
            case 19: {
                ConfigHolder configHolder = (ConfigHolder) ((PreferencesMigration) this.target).holderSupplier.get();
                // All pending keys are removed in one edit and committed synchronously; the
                // returned Boolean is commit's success.
                SharedPreferences.Editor edit = ((SharedPreferences) configHolder.preferences).edit();
                Object obj3 = configHolder.pendingKeys;
                int size = ((List) obj3).size();
                for (int i = 0; i < size; i++) {
                    edit.remove((String) ((List) obj3).get(i));
                }
                ((ArrayList) configHolder.pendingKeys).clear();
                // The pending list was already cleared before commit runs, so keys leave it even
                // when the commit reports false.
                return Boolean.valueOf(edit.commit());
            }
            default: {
                // Reports whether the migration's storage file already exists on disk.
                PreferencesMigration source = (PreferencesMigration) this.target;
                return source.storage.getFile().exists();
            }
        }
    }

    public CallableTask(DeferrableHolder deferrableHolder, int i) {
        this.type = i;
        this.target = deferrableHolder;
    }

    public CallableTask(String str, int i) {
        this.type = i;
        this.target = str;
    }

    public CallableTask(CacheStore cacheStore, int i) {
        this.type = i;
        this.target = cacheStore;
    }

    public CallableTask(BroadcastReceiver.PendingResult pendingResult, int i) {
        this.type = i;
        this.target = pendingResult;
    }

    public CallableTask(FileDescriptor fileDescriptor, int i) {
        this.type = i;
        this.target = fileDescriptor;
    }

    public CallableTask(LockHolder lockHolder, int i) {
        this.type = i;
        this.target = lockHolder;
    }

    public CallableTask(Context context, int i) {
        this.type = i;
        this.target = context;
    }

    public CallableTask(PreferencesMigration configSource, int i) {
        this.type = i;
        this.target = configSource;
    }

    public CallableTask(Supplier holderFactory, int i) {
        this.type = i;
        this.target = holderFactory;
    }

    public CallableTask(List list, int i) {
        this.type = i;
        this.target = list;
    }

    public CallableTask(ContextFutureProvider provider, int i) {
        this.type = i;
        this.target = provider;
    }
}
