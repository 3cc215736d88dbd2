package unnamed;

import android.accounts.Account;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Pairs each account with the data loaded for it, once every load has succeeded
 * (DispatchingAsyncFunction kind 2): accounts and futures are in the same order, and the result
 * maps each account to its future's value in that order.
 */
public final class AccountsResultCallable implements Callable<ImmutableMap<Account, Object>> {
    public final Object binder;
    private final List accounts;
    private final List futures;

    public AccountsResultCallable(Object binder, List accounts, List futures, byte[] unused) {
        this.binder = binder;
        this.accounts = accounts;
        this.futures = futures;
    }

    @Override
    public ImmutableMap<Account, Object> call() throws ExecutionException {
        ImmutableMap.Builder<Account, Object> result = ImmutableMap.builder();
        for (int i = 0; i < this.accounts.size(); i++) {
            result.put((Account) this.accounts.get(i), Futures.getDone((ListenableFuture) this.futures.get(i)));
        }
        return result.build();
    }
}
