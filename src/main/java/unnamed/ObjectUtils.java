package unnamed;

/** Additional helper methods for plain objects. */
public final class ObjectUtils {

    /** Throws a NullPointerException if the object is null. */
    public static void requireNonNull(Object ob) {
        // Throws without a message, so the caller gets no hint which argument was null.
        if (ob == null) {
            throw new NullPointerException();
        }
    }

    /** Calls {@code throwable.addSuppressed(suppressed)} if it's available. */
    public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
        // Reflective lookup tolerates platforms without addSuppressed; any exception is dropped
        // silently.
        try {
            Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(throwable, suppressed);
        } catch (Exception ignored) {
            // Ignored
        }
    }
}
