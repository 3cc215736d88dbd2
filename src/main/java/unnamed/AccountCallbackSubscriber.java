package unnamed;

import android.accounts.AccountManagerFuture;

import java.util.concurrent.Future;

/**
 * Listens on the future returned for an AccountManager request: when that future is cancelled,
 * the AccountManager request is cancelled too.
 */
public final class AccountCallbackSubscriber implements Runnable {
    private final Future state;
    private final AccountManagerFuture request;

    public AccountCallbackSubscriber(Future state, AccountManagerFuture request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public void run() {
        if (this.state.isCancelled()) {
            this.request.cancel(true);
        }
    }
}
