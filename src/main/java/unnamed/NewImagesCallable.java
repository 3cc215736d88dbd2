package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 4: the auto-import scan. It lists the camera images added since the last one processed
 * (ImportStepFunction kind 3) and processes them (kind 0); the result is whether any was
 * imported.
 */
public final class NewImagesCallable implements AsyncCallable {
    private final AutoImportProcessor processor;
    private final int kind;

    public NewImagesCallable(AutoImportProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 4: {
                ListenableFuture newImages = FutureOperations.transformAsync(Futures.immediateFuture(null),
                        new ImportStepFunction(processor, 3), processor.executor);
                return FutureOperations.transformAsync(newImages, new ImportStepFunction(processor, 0), processor.executor);
            }
            default:
                throw new IllegalStateException("Unknown NewImagesCallable kind " + kind);
        }
    }
}
