package unnamed;

/** Recorded on the timer recorder: flush the timers gathered so far (AsyncTask2 kind 4). */
public enum TimerFlushAction {
    INSTANCE
}
