package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Chooses the account a request should run with; the future gives the chosen account. */
public interface AccountSelector {
    ListenableFuture select(AccountRequest request);
}
