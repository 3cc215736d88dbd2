/*
 * Background job that runs one auto-import scan per start and then re-enqueues itself. startWork
 * waits on processNewImages and schedules a fresh work request through ImportStepFunction kind 4
 * when the scan succeeds. It reports the scan's outcome mapped by SwitchFunction.FUNCTION_3.
 * buildWorkSpec describes that request with a unique name and a trigger on the external image
 * collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import androidx.work.Constraints;

import com.google.common.util.concurrent.ListenableFuture;

import android.net.Uri;
import android.provider.MediaStore;

import androidx.work.WorkerParameters;

public final class AutoImportWorker implements FutureWorker {
    private static final Logger5 LOG = Logger5.l("com/google/area120/paperwork/android/autoimport/AutoImportWorker");
    public final AccountProcessor dataStore;
    public final WorkEnqueuer workScheduler;
    private final AutoImportProcessor processor;
    public final ListeningScheduledExecutorService executor;

    public AutoImportWorker(AccountProcessor accountProcessor, WorkEnqueuer workEnqueuer, AutoImportProcessor autoImportProcessor, ListeningScheduledExecutorService listeningExecutor) {
        this.dataStore = accountProcessor;
        this.workScheduler = workEnqueuer;
        this.processor = autoImportProcessor;
        this.executor = listeningExecutor;
    }

    @Override
    public final ListenableFuture startWork(WorkerParameters workerParameters) {
        ((LogBuilder) ((LogBuilder) LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportWorker", "startWork", 54, "AutoImportWorker.java")).q("start AutoImportWorker");
        // The one scan future feeds both chains below, so each start triggers exactly one scan.
        ListenableFuture processNewImages = this.processor.processNewImages();
        // transformAsync runs the re-enqueue only if the scan succeeds; a failure there is only
        // logged and never affects the future returned below.
        FutureLogger.logFailure(FutureOperations.transformAsync(processNewImages, new ImportStepFunction(this, 4), DirectExecutor.INSTANCE), "Error rescheduling auto import work");
        return FutureOperations.transform(processNewImages, SwitchFunction.FUNCTION_3, DirectExecutor.INSTANCE);
    }

    public static WorkRequest buildWorkSpec() {
        WorkRequestBuilder a = WorkRequest.builder(AutoImportWorker.class);
        a.setUniqueWork(UniqueWork.of("AutoImportWorker", 2));
        Constraints.Builder apaVar = new Constraints.Builder();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Because of the true flag, the trigger also fires for changes under descendant image
        // URIs.
        apaVar.addContentUriTrigger(uri, true);
        a.setConstraints(apaVar.build());
        return a.build();
    }
}
