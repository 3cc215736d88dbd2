package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds the account wipeout synclet the WipeoutSynclet registration runs; runs it on sync. */
public final class WipeoutSyncletHolder implements Synclet {
    public final Synclet synclet;

    public WipeoutSyncletHolder(Synclet synclet) {
        this.synclet = synclet;
    }

    @Override
    public ListenableFuture sync() {
        return synclet.sync();
    }
}
