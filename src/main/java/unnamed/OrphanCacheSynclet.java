package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A housekeeping synclet that deletes cache files nothing is registered for any more. */
public interface OrphanCacheSynclet {
    ListenableFuture syncAll();
}
