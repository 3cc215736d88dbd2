package unnamed;

import java.util.concurrent.Future;

/** Holds the future of a scheduled task so the task can be cancelled later. */
public final class CancelableTask {
    public final Future future;

    public CancelableTask(Future future) {
        this.future = future;
    }
}
