package unnamed;

/** Receives the result of a task that succeeded. */
public interface ResultConsumer {
    void accept(Object result);
}
