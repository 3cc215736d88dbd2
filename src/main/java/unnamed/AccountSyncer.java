package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Brings the data kept for one account up to date; reason says why the sync was asked for. */
public interface AccountSyncer {
    ListenableFuture syncAccount(AccountProcessor account, int reason);
}
