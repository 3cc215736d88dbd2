package unnamed;

/**
 * Exception helper used by the fragments' generated lifecycle code and the clean-up paths: a
 * failure while cleaning up is kept on the exception already in flight. The first commit calls it
 * under other names too (ExceptionHelper, ErrorSuppressor, ExceptionReporter, ExceptionReporter2,
 * ExceptionSuppression, ExceptionUtils, and Throwables, CameraHelper, Preconditions2, ErrorUtils,
 * ProtoParser beside their own members): those classes extend this one.
 */
public class ThrowableUtils {

    /** Only the other names of this helper extend it. */
    ThrowableUtils() {
    }

    /** Adds suppressed to e's suppressed exceptions, unless it is e itself (as try-with-resources does). */
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        if (e != suppressed) {
            e.addSuppressed(suppressed);
        }
    }

    /** The same as addSuppressed, but never throws, even for a null throwable. */
    public static void addSuppressedSafely(Throwable e, Throwable suppressed) {
        if (e == null || suppressed == null || e == suppressed) {
            return;
        }
        try {
            e.addSuppressed(suppressed);
        } catch (RuntimeException ignored) {
            // Suppression is disabled for this throwable; the original error is still thrown.
        }
    }
}
