package unnamed;

/** Exception helper used by the fragments' generated lifecycle code. */
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /** Adds suppressed to e's suppressed exceptions. */
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
