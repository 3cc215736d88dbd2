package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 6: the step a file store runs on its own executor once the work before it completed; it
 * passes that work's result on.
 */
public final class StoreTask implements AsyncFunction {
    public final UriFileStore fileStore;
    private final int kind;

    public StoreTask(UriFileStore fileStore, int kind) {
        this.fileStore = fileStore;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 6:
                return Futures.immediateFuture(input);
            default:
                throw new IllegalArgumentException("Unknown StoreTask kind " + kind);
        }
    }
}
