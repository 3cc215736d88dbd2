package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A batch of tasks still to run, and who hears how many are left (ResultCallback2 kind 7). */
public final class TaskBatch {
    public final List tasks;
    public ProgressListener progressListener;

    public TaskBatch(List tasks) {
        this.tasks = new ArrayList(tasks);
    }
}
