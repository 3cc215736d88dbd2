package unnamed;

/** Handles a pair of values (TaskRunnable kind 14). */
public interface PairHandler {
    void handle(Object first, Object second);
}
