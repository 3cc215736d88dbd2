/*
 * Final step of each image's detection chain. It ignores the incoming value and calls
 * getImageResult with the image id captured at construction, so the same finishing step as the
 * early-exit paths runs.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessImageResultFunction implements AsyncFunction {
    public final long imageId;
    public final AutoImportProcessor processor;

    public ProcessImageResultFunction(AutoImportProcessor autoImportProcessor, long j) {
        this.processor = autoImportProcessor;
        this.imageId = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.processor.getImageResult(this.imageId);
    }
}
