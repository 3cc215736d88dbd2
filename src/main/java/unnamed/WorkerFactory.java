package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One of the app's workers, as TikTokListenableWorker runs it: startWork does the work for one
 * run and its future gives the run's androidx ListenableWorker.Result.
 */
public interface WorkerFactory {
    ListenableFuture startWork(WorkerParameters parameters);
}
