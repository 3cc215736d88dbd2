package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A worker (see WorkerFactory) that can also be run without work parameters. */
public interface WorkStarter extends WorkerFactory {
    /** Runs the work once outside WorkManager, with no parameters. */
    default ListenableFuture run() {
        return startWork(null);
    }
}
