/*
 * A logger with one fixed tag that asks Android for the tag's level before it builds any message,
 * so a disabled level costs only that check. Verbose lines get a bracketed prefix naming the
 * caller, and error lines carry the throwable without a prefix.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    public final String tag;
    public static final Logger2 defaultLogger = new Logger2();

    public Logger2() {
        // The condition is the constant true, so this check always passes.
        Checks.checkArgument(true, "Android Logging mandates tags be less than 23 characters.");
        this.tag = "VisionKit";
    }

    // Prefixes the formatted message with the given string, or with the simple class name of the given object
    public final String formatMessage(Object obj, String message, Object... args) {
        String string = formatArgs(message, args);
        String repr;

        if (obj instanceof String) {
            repr = (String) obj;
        } else {
            String className = obj.getClass().getName();
            // A Class argument contributes its own name rather than java.lang.Class. The name is
            // split on dots and only the last segment is kept, so unnamed.ViewUtils2 turns the
            // line into [ViewUtils2] followed by the message.
            if (obj instanceof Class<?>) {
                className = ((Class<?>) obj).getName();
            }

            String[] tokens = className.split("\\.");
            int n = tokens.length;
            String last;
            if (n == 0) {
                last = "";
            } else {
                int index = n - 1;
                String token = tokens[index];
                last = token;
            }
            String suffix = last;
            repr = suffix;
        }

        StringBuilder sb = new StringBuilder(3 + String.valueOf(repr).length() + String.valueOf(string).length());
        sb.append("[").append(repr).append("] ").append(string);
        return sb.toString();
    }

    /**
     * Skips String.format when there are no arguments, so a message containing a literal percent
     * sign is logged unchanged.
     */
    private static final String formatArgs(
        String str, Object... args) {
        return (args.length <= 0) ? str : String.format(str, args);
    }

    public final void error(Throwable exception, String msg, Object... args) {
        if (isLoggable(Log.ERROR)) {
            Log.e(this.tag, formatArgs(msg, args), exception);
        }
    }

    public final boolean isLoggable(int priority) {
        return Log.isLoggable(this.tag, priority);
    }

    public final void verbose(Object object, String message, Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(this.tag, this.formatMessage(object, message, args));
        }
    }
}
