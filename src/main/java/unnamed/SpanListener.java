package unnamed;

/** Told of every trace span that ends. */
public interface SpanListener {
    void onSpan(TraceSpan span);
}
