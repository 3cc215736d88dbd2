package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows an auto-import change (ExperimentsHelper setAutoImportEnabled): once the status is
 * written, the auto-import work is scheduled (turned on) or cancelled (turned off) through the
 * helper's work scheduler (AutoImportWorkScheduler).
 */
public final class AutoImportResult implements AsyncFunction<Object, Object> {
    private final ExperimentsHelper helper;
    private final boolean enabled;

    public AutoImportResult(ExperimentsHelper helper, boolean enabled, byte[] unused) {
        this.helper = helper;
        this.enabled = enabled;
    }

    @Override
    public ListenableFuture<Object> apply(Object writtenStatus) throws Exception {
        return new AutoImportWorkScheduler(helper, enabled, null).apply(writtenStatus);
    }
}
