package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts uploads: uploadNow tries them at once (optimistically); when that fails the upload
 * worker is scheduled instead (FutureCallback3's default kind), so WorkManager retries later. As
 * the document manager's change logger (ImageFiles) it does so whenever a document changed, and as
 * the backup review's Navigator when the user retries the backup.
 */
public final class UploadWorkManager implements ImageFiles, Navigator {
    public static final Logger5 LOG =
            Logger5.forClassName("com/google/area120/paperwork/android/storage/upload/UploadWorkManagerImpl");
    private static final int OPTIMISTIC_UPLOAD_CALLBACK = 4;

    /** Schedules the upload worker. */
    public interface WorkerScheduler {
        ListenableFuture enqueueWorker();
    }

    public final UploadManager uploadManager;
    public final WorkerScheduler scheduler;

    public UploadWorkManager(UploadManager uploadManager, WorkerScheduler scheduler) {
        this.uploadManager = uploadManager;
        this.scheduler = scheduler;
    }

    /** The worker scheduler of uploadScheduler: uploads on any network when allowMetered, else on unmetered ones. */
    public static WorkerScheduler schedulerFor(UploadScheduler uploadScheduler, boolean allowMetered) {
        return () -> uploadScheduler.enqueueUpload(allowMetered);
    }

    @Override
    public void refresh() {
        uploadNow();
    }

    @Override
    public void release() {
        uploadNow();
    }

    @Override
    public ListenableFuture retryUpload() {
        return uploadNow();
    }

    /** Runs the queued uploads now; if they fail the worker is scheduled. */
    public ListenableFuture uploadNow() {
        ListenableFuture upload = uploadManager.triggerUpload();
        Futures.addCallback(upload, new FutureCallback3(this, OPTIMISTIC_UPLOAD_CALLBACK), DirectExecutor.INSTANCE);
        return upload;
    }
}
