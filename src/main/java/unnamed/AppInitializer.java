/*
 * Holds one ChainedFuture built from a DriveFutureChain over the injected collaborators and the
 * executor, and exposes it in two ways. init() logs and then passes the future to
 * Checks.getOrThrow with a failure message, while getInitFuture() returns the future itself. Both
 * methods synchronize on this instance, so calls to them never interleave.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.Executor;

public final class AppInitializer {
    private static final Logger5 logger = Logger5.forClass("com/google/area120/paperwork/android/system/InitOnce");
    private final ChainedFuture initializer;

    public AppInitializer(Executor executor, Optional driveJobBus, Optional symbolTable, OrderedActionsController orderedActionsController, OcrEngine barCodeSettingsHelper, ModelHolder accountInfo, UploadSettingsController converters, TrackerState tracker, byte[] unusedBytes, byte[] unusedBytes2) {
        // The same executor is given both to the DriveFutureChain and to the ChainedFuture that
        // wraps it.
        this.initializer = new ChainedFuture(new DriveFutureChain(barCodeSettingsHelper, orderedActionsController, tracker, accountInfo, executor, converters, symbolTable, driveJobBus, 2, null, null), executor);
    }

    public final synchronized void init() {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).at("com/google/area120/paperwork/android/system/InitOnce", "init", 80, "InitOnce.java")).log("About to initialize");
        Checks.getOrThrow(this.initializer.get(), "Failure initializing");
    }

    public final synchronized ListenableFuture getInitFuture() {
        return this.initializer.get();
    }
}
