// Stand-in for the device's Google account source (OneGoogle/Play services accounts and their auth tokens); off Play services it offers one local pseudonymous account and no tokens.
package unnamed;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The account the app runs with on this device: a local, pseudonymous account (id 0) that needs no
 * sign-in. Loading an authenticated session for another account fails: there is no Google sign-in
 * here. While it has observers it watches the device's Google accounts (AccountsBroadcastWatcher)
 * and tells its observers (AccountObserver) on the main thread when they change.
 */
public final class AccountSource implements DelegateProvider<AccountProcessor>, OnAccountsUpdateListener {
    public static final int LOCAL_ACCOUNT_ID = 0;
    public static final String LOCAL_ACCOUNT_TYPE = "pseudonymous";

    public final AccountProcessor processor;
    public final AuthConstants constants;
    private final Context context;
    private final Executor executor;
    private final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AccountWatcher watcher;

    public AccountSource(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        this.processor = AccountProcessor.create(LOCAL_ACCOUNT_ID, ExceptionMode.I_AM_THE_FRAMEWORK);
        this.constants = AuthConstants.create(0, LOCAL_ACCOUNT_TYPE, context.getPackageName(), "", "", "", "", "", "");
    }

    /** The account in use. */
    @Override
    public AccountProcessor create() {
        return processor;
    }

    /** Adds an observer of the device's accounts; the first one starts watching them. */
    public synchronized void addObserver(Object observer) {
        if (observers.addIfAbsent(observer) && observers.size() == 1) {
            ListeningExecutorService background = executor instanceof ListeningExecutorService
                    ? (ListeningExecutorService) executor : MoreExecutors.newDirectExecutorService();
            watcher = AccountsBroadcastWatcher.FACTORY.createWatcher(context,
                    new AccountProviderDelegate7(context, background, MoreExecutors.newDirectExecutorService()), this);
            watcher.start();
        }
    }

    /** Removes an observer; once none is left the device's accounts are not watched. */
    public synchronized void removeObserver(Object observer) {
        if (observers.remove(observer) && observers.isEmpty() && watcher != null) {
            watcher.stop();
            watcher = null;
        }
    }

    /** The device's accounts changed: each observer is told, on the main thread. */
    @Override
    public void onAccountsUpdated(Account[] accounts) {
        mainHandler.post(() -> {
            for (Object observer : observers) {
                if (observer instanceof AccountObserver) {
                    ((AccountObserver) observer).onAccountsChanged();
                }
            }
        });
    }

    /**
     * The session of account: the local account's constants (it has no token); any other account
     * is refused, as no Google account can sign in here.
     */
    public ListenableFuture loadFor(AccountProcessor account) {
        if (processor.equals(account)) {
            return Futures.immediateFuture(constants);
        }
        return Futures.immediateFailedFuture(
            new IllegalStateException("No Google sign-in on this device for account " + account));
    }
}
