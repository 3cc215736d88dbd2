/*
 * Immutable holder of two objects; Propagation.wrapFuture pairs a trace with a future wrapper, and
 * TracingTask kind 3 reads one pair nested inside another.
 */
package unnamed;

public final class ObjectPair implements FutureWrapper {
    public final Object first;
    public final Object second;

    public ObjectPair(Trace first, FutureWrapper second) {
        this.first = first;
        this.second = second;
    }

    public ObjectPair(AsyncChain first, AsyncChain second) {
        this.first = first;
        this.second = second;
    }
}
