/*
 * Wraps an OwnerStore so that each list load and per-owner fetch is forwarded unchanged and gets a
 * callback that logs its result and latency. The start time is read before the call is made.
 * Callbacks are attached with a direct executor, so they run on whichever thread completes the
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

final class LoggingClientWrapper {
    private final OwnerStore client;
    public final Metrics logger;
    public final String name;
    public final int sourceId;
    /**
     * The two trailing byte arrays are accepted but not stored.
     */
    public LoggingClientWrapper(OwnerStore ownerStore, int i, Metrics metrics, String str, byte[] bArr, byte[] bArr2) {
        this.client = ownerStore;
        this.logger = metrics;
        this.sourceId = i;
        this.name = str;
    }

    public final ListenableFuture fetchAccounts(boolean z) {
        ListenableFuture ownersFuture;
        long currentTimeMillis = System.currentTimeMillis();
        if (z) {
            ownersFuture = this.client.loadOwners();
        } else {
            ownersFuture = this.client.reloadOwners();
        }
        // The caller receives the same future; the logging callback only listens to it.
        Futures.addCallback(ownersFuture, new ListLoadCallback(this, z, currentTimeMillis), DirectExecutor.INSTANCE);
        return ownersFuture;
    }

    public final ListenableFuture fetchForOwner(boolean z, String str, int i) {
        ListenableFuture ownerFuture;
        long currentTimeMillis = System.currentTimeMillis();
        if (z) {
            ownerFuture = this.client.fetchOwnerStatus(str, i);
        } else {
            ownerFuture = this.client.fetchOwnerDetails(str, i);
        }
        // The integer goes both to the store and to the callback, which uses it as a size. The
        // boolean chooses status or details and is logged as well.
        Futures.addCallback(ownerFuture, new BitmapLoadCallback(this, i, z, currentTimeMillis, null), DirectExecutor.INSTANCE);
        return ownerFuture;
    }
}
