package unnamed;

import android.content.Context;

/** Checks that a fragment still has its host context. */
public final class ContextChecks {
    private ContextChecks() {}

    /** Fails with IllegalStateException when context is null, e.g. for a detached fragment. */
    public static Context check(Context context) {
        if (context == null) {
            throw new IllegalStateException("Fragment is not attached to a context");
        }
        return context;
    }

    public static Context requireContext(Context context) {
        return check(context);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
