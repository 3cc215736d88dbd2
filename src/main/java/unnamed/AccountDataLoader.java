package unnamed;

import android.accounts.Account;

/** Loads the data kept for one device account (its owner record, avatar and so on). */
public interface AccountDataLoader {
    Object load(Account account);
}
