/*
 * Base type for preview entries, whose subclasses override getIndex, plus a helper that attaches a
 * suppressed exception through reflection.
 */
package unnamed;

import java.lang.reflect.Method;

public class Preview {
    /**
     * Looks up Throwable.addSuppressed reflectively and invokes it. Any failure in the lookup or
     * the call is swallowed, leaving the primary throwable unchanged.
     */
    public static void addSuppressedSafely(Throwable throwable, Throwable throwable2) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(throwable, throwable2);
        } catch (Exception ignored) {
        }
    }

    public int getIndex() {
        throw null;
    }
}
