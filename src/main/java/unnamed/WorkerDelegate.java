package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/** A worker (see WorkerFactory) whose work is done by createWorker. */
public interface WorkerDelegate extends WorkerFactory {
    ListenableFuture createWorker(WorkerParameters parameters);

    @Override
    default ListenableFuture startWork(WorkerParameters parameters) {
        return createWorker(parameters);
    }
}
