package unnamed;

import java.util.concurrent.Executor;

/**
 * Where the stack screens create stacks: the stack database, the data service that adds stacks
 * to the current document, and the executor their results are handled on.
 */
public final class StackStore {
    public final Object stackDatabase;
    public final Object dataService;
    public final Executor executor;

    public StackStore(Object stackDatabase, Object dataService, Executor executor) {
        this.stackDatabase = stackDatabase;
        this.dataService = dataService;
        this.executor = executor;
    }
}
