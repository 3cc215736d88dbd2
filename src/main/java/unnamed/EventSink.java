package unnamed;

/** Receives the events something reports (a finished timed call, a flag package's job event). */
public interface EventSink {
    void onEvent(Object event);
}
