/*
 * On each broadcast, attaches a kind-0 ResultCallback2 to the provider's future, so the loaded
 * accounts, or an empty array on failure, are passed to the watcher's onAccountsUpdated.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AccountsChangedReceiver extends BroadcastReceiver {
    final AccountsBroadcastWatcher store;
    final AsyncProvider provider;

    public AccountsChangedReceiver(AccountsBroadcastWatcher store, AsyncProvider provider) {
        this.store = store;
        this.provider = provider;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FutureOperations.addCallback(provider.getFuture(), new ResultCallback2(this, 0), DirectExecutor.INSTANCE);
    }
}
