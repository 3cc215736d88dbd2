// Stand-in for the device's Google account source (OneGoogle/Play services accounts and their auth tokens); off Play services it offers one local pseudonymous account and no tokens.
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The account the app runs with on this device: a local, pseudonymous account (id 0) that needs no
 * sign-in. Loading an authenticated session for another account fails: there is no Google sign-in
 * here.
 */
public final class AccountSource implements DelegateProvider<AccountProcessor> {
    public static final int LOCAL_ACCOUNT_ID = 0;
    public static final String LOCAL_ACCOUNT_TYPE = "pseudonymous";

    public final AccountProcessor processor;
    public final AuthConstants constants;
    private final Executor executor;
    private final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public AccountSource(Context context, Executor executor) {
        this.executor = executor;
        this.processor = AccountProcessor.create(LOCAL_ACCOUNT_ID, ExceptionMode.I_AM_THE_FRAMEWORK);
        this.constants = AuthConstants.create(0, LOCAL_ACCOUNT_TYPE, context.getPackageName(), "", "", "");
    }

    /** The account in use. */
    @Override
    public AccountProcessor create() {
        return processor;
    }

    /** Adds an observer of the account's data; the local account's data never changes. */
    public void addObserver(Object observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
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
