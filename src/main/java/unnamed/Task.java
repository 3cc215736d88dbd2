package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A named load of stored data (the saved documents, one document, ...), as LocalDocumentStore's
 * data sources give it. getName() is the key it is loaded and reloaded under (e.g.
 * "GET_SAVED_DOCUMENTS"), shouldRun() whether a load is needed, run() starts one. As an
 * AsyncCallable it can be the loader of a DataSource: call() runs it and gives its future.
 */
public interface Task extends AsyncCallable {
    TaskResult run();

    ListenableFuture shouldRun();

    Object getName();

    @Override
    default ListenableFuture call() {
        return run().get();
    }
}
