/*
 * Runs the auto-import of newly found images. processNewImages first checks the storage read
 * permission and resolves to false without doing any work when it is missing. Otherwise it queues
 * a NewImagesCallable on a per-instance ExecutionSequencer, so one scan finishes before the next
 * starts. The per-image steps in ImageProcessTask and ImportStepFunction read this object's public
 * collaborators and queue themselves on the second sequencer. Each image ends through
 * getImageResult.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ExecutionSequencer;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class AutoImportProcessor {
    public static final Logger5 LOG = Logger5.l("com/google/area120/paperwork/android/autoimport/AutoImportProcessor");
    public final AnalyticsLogger eventBus;
    public final DeleteDocumentsPeer fileLister;
    public final PageImageManager imageStore;
    /**
     * Orders whole scans: each submitAsync starts only after the future of the scan submitted
     * before it completes.
     */
    private final ExecutionSequencer pendingSignal;
    public final ListeningExecutorService executor;
    public final Context context;
    public final ImageProcessor imageAnalyzer;
    public final ResultProcessor documentDetector;
    /**
     * Orders the per-image tasks that ImportStepFunction kind 0 submits, so the images of a scan
     * are processed one at a time.
     */
    public final ExecutionSequencer completionSignal;
    public final LocalDocumentStore imageLoader;
    public final ListenerHolder imageFileResolver;
    public final DocumentStorage documentStorage;
    public final OptionalValue documentResult;
    public final ErrorReporter errorReporter;

    public AutoImportProcessor(AnalyticsLogger eventLogger, DeleteDocumentsPeer deleteDocumentsPeer, ListeningExecutorService executor, Context context, ImageProcessor imageProcessor, ResultProcessor resultProcessor, PageImageManager pageImageManager, LocalDocumentStore localDocumentStore, ErrorReporter errorReporter, ListenerHolder listenerHolder, OptionalValue optionalValue, DocumentStorage documentStorage, byte[] bArr, byte[] bArr2) {
        this.eventBus = eventLogger;
        this.fileLister = deleteDocumentsPeer;
        this.imageStore = pageImageManager;
        this.pendingSignal = ExecutionSequencer.create();
        this.executor = executor;
        this.context = context;
        this.imageAnalyzer = imageProcessor;
        this.documentDetector = resultProcessor;
        this.completionSignal = ExecutionSequencer.create();
        this.imageLoader = localDocumentStore;
        this.imageFileResolver = listenerHolder;
        this.documentStorage = documentStorage;
        this.documentResult = optionalValue;
        this.errorReporter = errorReporter;
    }

    public static final void logRejection(String str, Object... objArr) {
        ((LogBuilder) ((LogBuilder) LOG.f()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "onReject", 422, "AutoImportProcessor.java")).z(str, objArr);
    }

    public final ListenableFuture processNewImages() {
        ((LogBuilder) ((LogBuilder) LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "processNewImages", 132, "AutoImportProcessor.java")).q("processNewImages");
        // A result other than 0 (PERMISSION_GRANTED) means there is no read access, so the scan is
        // skipped and the caller gets false instead of a failure.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ((LogBuilder) ((LogBuilder) LOG.f()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "processNewImages", 135, "AutoImportProcessor.java")).q("Auto import storage permission needed");
            return Futures.immediateFuture(false);
        }
        // The callable runs on the shared executor only after any scan queued earlier on this
        // sequencer has completed.
        return this.pendingSignal.submitAsync(Propagation.wrapCallable(new NewImagesCallable(this, 4)), this.executor);
    }

    public final ListenableFuture getImageResult(long j) {
        // The id goes to imageFileResolver.update with an OpenLazilyTask. ImageProcessTask calls
        // this from both of its early-exit paths, and the end of its detection chain calls it too.
        return this.imageFileResolver.update(new OpenLazilyTask(j, 2), DirectExecutor.INSTANCE);
    }
}
