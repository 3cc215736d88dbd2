package unnamed;

import android.accounts.Account;

/** Receives the device accounts one at a time (ResultCallback2 kind 2). */
public interface AccountConsumer {
    void accept(Account account);
}
