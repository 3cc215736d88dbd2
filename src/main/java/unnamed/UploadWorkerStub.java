/*
 * Deprecated worker that does no work: startWork ignores its parameters and returns an already
 * completed future holding a success result.
 */
package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.WorkerParameters;

@Deprecated
public final class UploadWorkerStub implements WorkerInterface {
    @Override
    public final ListenableFuture startWork(WorkerParameters workerParameters) {
        return Futures.immediateFuture(ListenableWorker.Result.success());
    }
}
