package unnamed;

/** Work posted as a MultiTaskRunnable2 of a kind without its own case; running it calls execute. */
public interface PendingOperation {
    void execute();
}
