package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Something whose current state can be taken as a snapshot, e.g. the experiment flags. */
public interface SnapshotSource {
    ListenableFuture fetchSnapshot();
}
