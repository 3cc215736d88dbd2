package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

import java.util.concurrent.Executor;

/**
 * Runs a batch of work items one after another on executor. startCallback runs before a batch
 * starts and disabledCallback instead of it when processing is turned off; either may be null.
 * completionCallback (CompletionTask), when set, runs when a work item fails.
 */
public final class ProcessingController extends CompletionTask {
    public final ExecutionSequencer taskRunner = ExecutionSequencer.create();
    public final Executor executor;
    public final Runnable startCallback;
    public final Runnable disabledCallback;

    public ProcessingController(Executor executor, Runnable startCallback, Runnable disabledCallback) {
        this.executor = executor;
        this.startCallback = startCallback;
        this.disabledCallback = disabledCallback;
    }
}
