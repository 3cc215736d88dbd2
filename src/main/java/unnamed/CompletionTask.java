package unnamed;

/**
 * A piece of work whose future is watched by FutureCallback3 kind 3: completionCallback, when set,
 * runs if that future fails.
 */
public class CompletionTask {
    public Runnable completionCallback;

    public CompletionTask() {
    }

    public CompletionTask(Runnable completionCallback) {
        this.completionCallback = completionCallback;
    }
}
