package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 6: fetches the flags' configuration snapshot for the app's own config package (the empty
 * name), as the initial snapshot the app starts with.
 */
public final class SnapshotCallable implements AsyncCallable {
    private final ExperimentsHelper helper;
    private final int kind;

    public SnapshotCallable(ExperimentsHelper helper, int kind, byte[] unused) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        switch (kind) {
            case 6:
                return helper.fetchExperiments("");
            default:
                throw new IllegalArgumentException("Unknown SnapshotCallable kind " + kind);
        }
    }
}
