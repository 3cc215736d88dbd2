package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** One item of work, known by its key; run() does it (a batch runs several, WorkItemTask). */
public abstract class WorkItem {
    public final Object key;

    protected WorkItem(Object key) {
        this.key = key;
    }

    public abstract ListenableFuture run();

    /** The item key that runs task. */
    public static WorkItem of(Object key, AsyncCallable task) {
        return new WorkItem(key) {
            @Override
            public ListenableFuture run() {
                try {
                    return task.call();
                } catch (Exception e) {
                    return Futures.immediateFailedFuture(e);
                }
            }
        };
    }
}
