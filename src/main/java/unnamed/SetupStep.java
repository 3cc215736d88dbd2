package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** One step of the first-run setup: whether it applies, and starting it. */
public interface SetupStep {
    /** Starts the step; the future completes when it is done. */
    ListenableFuture start();

    /** True when the step can run on this device. */
    boolean isAvailable();
}
