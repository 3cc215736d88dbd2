package unnamed;

/** A task that was started and is ended by its owner: finish ends it with result (may be null). */
public interface TaskHandle {
    void finish(Object result);
}
