/*
 * Closeable whose close does nothing, for callers that need a resource with nothing to release.
 */
package unnamed;

public final class NoOpCloseable implements NoThrowCloseable {
    @Override
    public final void close() {
        // No-op
    }
}
