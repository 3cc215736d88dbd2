package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Opens streams for StreamRequests. When the primary source gives no stream, loadFallback opens the
 * fallback source instead; its result has the same shape (an OptionalValue of an InputStream).
 */
public class StreamLoader {
    private final Callable<InputStream> fallback;

    public StreamLoader(Callable<InputStream> fallback) {
        this.fallback = fallback;
    }

    /** A request is valid while it exists and has not been cancelled. */
    public static boolean isValid(StreamRequest request) {
        return request != null && !request.isCancelled();
    }

    /** The fallback stream, or absent when there is no fallback or it cannot be opened. */
    public OptionalValue loadFallback() {
        if (fallback == null) {
            return OptionalValue.absent();
        }
        try {
            return OptionalValue.fromNullable(fallback.call());
        } catch (Exception e) {
            return OptionalValue.absent();
        }
    }
}
