/*
 * Declares asynchronous owner operations: loading, reloading, and fetching details or status by
 * account id and sub-id, plus observer registration.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface OwnerStore {

    ListenableFuture reloadOwners();

    void registerObserver(SourceListener sourceListener);

    void unregisterObserver(SourceListener sourceListener);

    ListenableFuture fetchOwnerDetails(String accountId, int subId);

    ListenableFuture fetchOwnerStatus(String accountId, int subId);

    ListenableFuture loadOwners();
}
