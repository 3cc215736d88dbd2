package unnamed;

/** Where finished trace spans are written (the span tracer of AppComponent.createLogger). */
public interface TraceSink {
    void write(TraceSpan span);
}
