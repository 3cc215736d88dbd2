package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Brings the app's stored accounts in line with the device's accounts. The app runs with the one
 * local account of AccountSource, which cannot change or go away, so both a refresh and an
 * invalidation complete at once with nothing to do.
 */
public class AccountRefresher {
    /** Re-reads the device's accounts. */
    public ListenableFuture refresh() {
        return Futures.immediateVoidFuture();
    }

    /** Drops cached data of accounts that left the device. */
    public ListenableFuture invalidateAccount(ExceptionMode mode) {
        return Futures.immediateVoidFuture();
    }
}
