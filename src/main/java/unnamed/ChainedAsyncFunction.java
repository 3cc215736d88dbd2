package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The step a SyncCoordinator takes once its data has been loaded for the first time (kind 19):
 * the loaded value is dropped and the coordinator's delegate refreshes, so the first sync runs on
 * fresh data.
 */
public final class ChainedAsyncFunction implements AsyncFunction<Object, Object> {
    private final Object coordinator;
    private final int kind;

    public ChainedAsyncFunction(Object coordinator, int kind, byte[] unused1, byte[] unused2) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object loaded) {
        return ((SyncCoordinator) ((SyncCoordinator) this.coordinator).delegate).refresh();
    }
}
