package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads what a package keeps for one account (the account's id and stored info). */
public interface AccountLoader {
    ListenableFuture load(String packageName, AccountProcessor account, AuthConstants info);
}
