package unnamed;

/** A worker that runs queued work on its own thread. */
public interface WorkerHandle {
    /** Stops taking work; work already queued is dropped. */
    void shutdown();

    /** Runs the work queued so far, on the calling thread. */
    void runPending();
}
