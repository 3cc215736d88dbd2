package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The periodic upload worker (every two hours, UploadScheduler.enqueuePeriodicUpload): runs the
 * uploads still queued, so documents whose upload failed are sent eventually.
 */
public final class UploadPeriodicWorker implements WorkerFactory {
    private final UploadManager uploadManager;

    public UploadPeriodicWorker(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public ListenableFuture startWork(WorkerParameters parameters) {
        return UploadWorker.runUploads(uploadManager);
    }
}
