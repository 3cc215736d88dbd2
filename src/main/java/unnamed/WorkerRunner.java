package unnamed;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.foreground.ForegroundProcessor;

/**
 * Moves a running worker into the foreground when it asks to: workSpecStore tells whether the
 * work is still running, and processor starts the foreground service for it.
 */
public final class WorkerRunner {
    public final WorkSpecStore workSpecStore;
    public final ForegroundProcessor processor;

    public WorkerRunner(WorkSpecStore workSpecStore, ForegroundProcessor processor) {
        this.workSpecStore = workSpecStore;
        this.processor = processor;
    }

    /** Looks work specs up by id. */
    public interface WorkSpecStore {
        /** The work spec with the id, or null when there is none. */
        WorkSpec getWorkSpec(String workSpecId);
    }
}
