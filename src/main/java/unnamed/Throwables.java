package unnamed;

import android.content.Context;

/** Helpers used by the fragments' generated lifecycle code. */
public final class Throwables extends ThrowableUtils {

    private Throwables() {
    }


    /** Throws NullPointerException when the fragment has no context (it is not attached). */
    public static void checkContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Fragment is not attached to a context");
        }
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
