package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads a screen's stored data each time it is called, as the loader of a data source. Kind 3
 * reads the document detail screen's "DetailMetadata" store, which the FlagManager built for that
 * screen keeps in transforms (a ListenerHolder).
 */
public final class ServiceTask implements AsyncCallable {
    private final Object source;
    private final int kind;

    public ServiceTask(FlagManager source, int kind, byte[] unused) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 3:
                return ((ListenerHolder) ((FlagManager) source).transforms).getData();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
