package unnamed;

import java.lang.reflect.Method;

/** Helpers for editor mode names and suppressed exceptions. */
public final class ScannerUtils {
    /**
     * Adds thrown to th as a suppressed exception, called through reflection. Any failure is
     * ignored.
     */
    public static void addSuppressed(Throwable th, Throwable thrown) {
        try {
            Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(th, thrown);
        } catch (Exception e) {
            // Ignored when addSuppressed cannot be called.
        }
    }

    public static String modeName(int mode) {
        switch (mode) {
            case 1: return "EDIT_QUAD";
            case 2: return "EDIT_DOCUMENT";
            case 3: return "CREATE_PDF";
            // Unknown modes return the text "null", not a null reference.
            default: return "null";
        }
    }
}
