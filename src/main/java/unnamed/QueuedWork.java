package unnamed;

/**
 * Work the processor has started for one work spec. It sits in the processor's enqueued map until
 * it finishes or is moved to the foreground map.
 */
public class QueuedWork {
    public final String workSpecId;

    public QueuedWork(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
