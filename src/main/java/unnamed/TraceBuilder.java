package unnamed;

/** Collects the values a trace carries with it (by key), e.g. the account it runs for. */
public interface TraceBuilder {
    TraceBuilder put(Object key, Object value);
}
