package unnamed;

/** Recorded on the counter recorder: flush the counters gathered so far (AsyncTask2 kind 4). */
public enum CounterFlushAction {
    INSTANCE
}
