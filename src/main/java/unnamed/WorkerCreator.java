package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/** A worker (see WorkerFactory) whose work is done by create. */
public interface WorkerCreator extends WorkerFactory {
    ListenableFuture create(WorkerParameters parameters);

    @Override
    default ListenableFuture startWork(WorkerParameters parameters) {
        return create(parameters);
    }
}
