package unnamed;

/**
 * Exception helper used by the fragments' generated lifecycle code. ExceptionHelper, ErrorSuppressor and
 * ExceptionReporter are other names of it the first commit uses: they extend it and add nothing.
 */
public class ThrowableUtils {

    /** Only the other names of this helper (ExceptionHelper, ErrorSuppressor, ExceptionReporter) extend it. */
    ThrowableUtils() {
    }

    /** Adds suppressed to e's suppressed exceptions. */
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
