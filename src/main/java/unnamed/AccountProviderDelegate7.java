/*
 * Gives the device's "com.google" accounts as a future of an immutable list: getFuture copies the
 * AccountManager result on the background executor, then passes it through an identity transform
 * on the lightweight executor.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Lists the Google accounts of the device through AccountManager. The query runs on the
 * background executor; listeners of the result run on the lightweight one.
 */
public final class AccountProviderDelegate7 implements AsyncProvider {
    public static final String ACCOUNT_TYPE = "com.google";

    private final Context context;
    private final ListeningExecutorService backgroundExecutor;
    private final ListeningExecutorService lightweightExecutor;

    public AccountProviderDelegate7(Context context, ListeningExecutorService backgroundExecutor, ListeningExecutorService lightweightExecutor) {
        // Keeps the application context when there is one, so the given context itself is not
        // retained; falls back to it when getApplicationContext gives null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }

    @Override
    public ListenableFuture getFuture() {
        // The copy snapshots the returned array, which is empty when the device has no such
        // account; an exception from the query fails the future.
        ListenableFuture<ImmutableList<Account>> accounts = this.backgroundExecutor.submit(
                () -> ImmutableList.copyOf(AccountManager.get(this.context).getAccountsByType(ACCOUNT_TYPE)));
        // The identity function changes nothing; it only makes the returned future complete on the
        // lightweight executor.
        return Futures.transform(accounts, list -> list, this.lightweightExecutor);
    }
}
