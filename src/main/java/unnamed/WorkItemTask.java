/*
 * A callable that runs one WorkItem when called and returns the item's future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Kind 8: runs one work item of a ProcessingController's batch. */
public final class WorkItemTask implements AsyncCallable<Object> {
    private final ProcessingController controller;
    private final WorkItem item;
    private final int kind;

    public WorkItemTask(ProcessingController controller, WorkItem item, int kind) {
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture<Object> call() throws Exception {
        // For an item made by WorkItem.of, an exception thrown by its task comes back as a failed
        // future.
        return item.run();
    }
}
