package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the auto-import status from the helper's store (the AUTO_IMPORT_STATUS data source); a
 * store that holds nothing yet reads as the default status.
 */
public final class AutoImportStatusCallable implements AsyncCallable<Object> {
    private final ExperimentsHelper helper;
    private final int kind;

    public AutoImportStatusCallable(ExperimentsHelper helper, int kind, byte[] unused) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        ListenableFuture stored = ((ListenerHolder) this.helper.context).getData();
        return Futures.transform(stored, status -> status != null ? status : AutoImportSettings.DEFAULT_INSTANCE, DirectExecutor.INSTANCE);
    }
}
