package unnamed;

import androidx.work.WorkerParameters;

@Deprecated
public final class UploadWorkerStub implements WorkerInterface {
    @Override
    public final ListenableFuture startWork(WorkerParameters workerParameters) {
        return Futures.immediateFuture(WorkResult.success());
    }
}
