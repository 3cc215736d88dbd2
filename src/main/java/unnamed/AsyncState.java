package unnamed;

/** Where a task run through a sequencer is (TracingTask kind 4): not run yet, started, or cancelled. */
public enum AsyncState {
    NOT_RUN,
    STARTED,
    CANCELLED
}
