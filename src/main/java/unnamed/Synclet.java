package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A periodic background job run by the sync engine (see SyncletBuilder); sync does one run. */
public interface Synclet {
    ListenableFuture sync();
}
