package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs after an account has been selected; the selection completes when the future does. */
public interface AccountSelectionHook {
    ListenableFuture afterSelection();
}
