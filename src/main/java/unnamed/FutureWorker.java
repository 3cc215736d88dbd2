package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/** A background worker: startWork does the work and completes with the WorkManager result. */
public interface FutureWorker {
    ListenableFuture startWork(WorkerParameters workerParameters);
}
