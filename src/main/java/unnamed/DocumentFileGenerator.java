/*
 * Runs path-keyed asynchronous work one request at a time. generateAsync wraps a
 * SwitchAsyncCallable (mode 6, built with this generator and the given path) through
 * Propagation.wrapCallable, submits it to the pendingRequests sequencer on ioExecutor and returns
 * its future. The public fields are the collaborators that the callable and other code read.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DocumentFileGenerator implements DocumentQueries {
    public static final Logger5 logger = Logger5.forClassName("com/google/area120/paperwork/android/storage/DocumentFileGenerator");
    /**
     * ExecutionSequencer starts each submitted task only after the previous one finishes, so
     * overlapping generateAsync calls are serialized.
     */
    private final ExecutionSequencer pendingRequests = ExecutionSequencer.create();
    public final ExecutionSequencer results = ExecutionSequencer.create();
    public final Executor ioExecutor;
    public final ImageEnhancer store;
    public final Executor callbackExecutor;
    public final PageImageManager documentStore;
    public final AppHelper fileStore;
    public final DocumentRepository2 settings;

    public final ListenableFuture generateAsync(String pendingResultPath) {
        return this.pendingRequests.submitAsync(Propagation.wrapCallable(new SwitchAsyncCallable(this, pendingResultPath, 6)), this.ioExecutor);
    }

    /**
     * The two byte arrays are accepted but not stored.
     */
    public DocumentFileGenerator(Executor executor, ImageEnhancer store2, Executor executor2, PageImageManager documentStore2, AppHelper fileStore2, DocumentRepository2 settings2, byte[] unusedBytes, byte[] unusedBytes2) {
        this.ioExecutor = executor;
        this.store = store2;
        this.callbackExecutor = executor2;
        this.documentStore = documentStore2;
        this.fileStore = fileStore2;
        this.settings = settings2;
    }
}
