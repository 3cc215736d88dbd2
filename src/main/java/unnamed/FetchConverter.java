package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Asks an owner store for one owner's data: kind 1 fetches the owner's status, any other kind its
 * details.
 */
public final class FetchConverter implements Function<OwnerStore, ListenableFuture> {
    private final String accountId;
    private final int subId;
    private final int kind;

    public FetchConverter(String accountId, int subId, int kind) {
        this.accountId = accountId;
        this.subId = subId;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(OwnerStore store) {
        if (kind == 1) {
            return store.fetchOwnerStatus(accountId, subId);
        }
        return store.fetchOwnerDetails(accountId, subId);
    }
}
