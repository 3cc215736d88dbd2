package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The "UploadWork" worker: runs the queued uploads (UploadManager.triggerUpload) once its network
 * constraint is met. A failed upload is retried later by WorkManager.
 */
public final class UploadWorker implements WorkerFactory {
    private static final Logger5 logger =
            Logger5.forClassName("com/google/area120/paperwork/android/storage/upload/UploadWork");
    private final UploadManager uploadManager;

    public UploadWorker(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public ListenableFuture startWork(WorkerParameters parameters) {
        return runUploads(uploadManager);
    }

    /** The uploads as a worker result: success, or retry when they failed. */
    @SuppressWarnings("unchecked")
    static ListenableFuture runUploads(UploadManager uploadManager) {
        FluentFuture<Object> uploads = FluentFuture.from((ListenableFuture<Object>) uploadManager.triggerUpload());
        return uploads
                .transform(done -> (Object) ListenableWorker.Result.success(), DirectExecutor.INSTANCE)
                .catching(Exception.class, (Exception failure) -> {
                    logger.atSevere().withCause(failure).log("Upload failed, will retry");
                    return ListenableWorker.Result.retry();
                }, DirectExecutor.INSTANCE);
    }
}
