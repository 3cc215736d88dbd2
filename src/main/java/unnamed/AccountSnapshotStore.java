package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The per-account flag snapshots kept under "<filesDir>/phenotype/shared/". removeSnapshots
 * deletes one account's snapshot file in the app's and the storage context's files directory
 * (DispatchingAsyncFunction kind 5).
 */
public final class AccountSnapshotStore {
    public final Context context;

    public AccountSnapshotStore(Context context) {
        this.context = context;
    }

    public ListenableFuture removeSnapshots(String fileName, Executor executor) {
        return Futures.transformAsync(Futures.immediateVoidFuture(), new DispatchingAsyncFunction(this, fileName, 5), executor);
    }
}
