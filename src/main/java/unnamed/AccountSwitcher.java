package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the auth credentials of each account for outgoing calls (AuthRetryHandler). loadAccount
 * gives the cached credentials future of an account, starting a load through the loader the
 * first time; switchAccount drops it after the server refused it, so the next call loads anew. A
 * failed load is dropped too.
 */
public final class AccountSwitcher {
    private final AsyncFunction<AccountProcessor, Object> loader;
    private final Map<AccountProcessor, ListenableFuture<Object>> loaded = new HashMap<>();

    public AccountSwitcher(AsyncFunction<AccountProcessor, Object> loader) {
        this.loader = loader;
    }

    public synchronized ListenableFuture loadAccount(AccountProcessor account) {
        ListenableFuture<Object> future = this.loaded.get(account);
        if (future == null || (future.isDone() && failed(future))) {
            try {
                future = this.loader.apply(account);
            } catch (Exception e) {
                future = Futures.immediateFailedFuture(e);
            }
            this.loaded.put(account, future);
        }
        return future;
    }

    public synchronized void switchAccount(AccountProcessor account) {
        this.loaded.remove(account);
    }

    private static boolean failed(ListenableFuture<Object> future) {
        try {
            Futures.getDone(future);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
