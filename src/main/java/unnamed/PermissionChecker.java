package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The static trace calls under the names the screens and tasks use, all kept by Tracing: every
 * begin opens a section under the thread's current trace, and every end (check, verify, finish,
 * release and the like, run as a lifecycle callback ends) closes the current one. Also answers
 * runtime permission checks.
 */
public final class PermissionChecker {
    public static final Trace ROOT = Tracing.ROOT;

    private PermissionChecker() {}

    public static Trace currentTrace() {
        return Tracing.currentTrace();
    }

    public static Trace currentOrRoot() {
        return Tracing.currentOrRoot();
    }

    public static Trace setCurrent(Trace trace) {
        return Tracing.setCurrent(trace);
    }

    public static TraceSection beginSection(String name) {
        return Tracing.beginSection(name);
    }

    public static TraceSection begin(String name) {
        return Tracing.beginSection(name);
    }

    public static TraceSection beginSpan(String name) {
        return Tracing.beginSection(name);
    }

    public static TraceSection startTrace(String name) {
        return Tracing.beginSection(name);
    }

    public static TraceSection traceSection(String name) {
        return Tracing.beginSection(name);
    }

    /** Closes the given section. */
    public static void endSpan(TraceSection section) {
        Tracing.end(section);
    }

    /** Closes the thread's current section; does nothing when none is open. */
    public static void endTrace() {
        Tracing.endTrace();
    }

    /** Closes the given trace. */
    public static void endTrace(Trace trace) {
        if (trace != null) {
            trace.close();
        }
    }

    public static void check() {
        Tracing.endTrace();
    }

    public static void verify() {
        Tracing.endTrace();
    }

    public static void verifyCompleted() {
        Tracing.endTrace();
    }

    public static void finish() {
        Tracing.endTrace();
    }

    public static void release() {
        Tracing.endTrace();
    }

    public static void exitLifecycle() {
        Tracing.endTrace();
    }

    /**
     * Spans keep the name they were opened with; a later name is only shown in the systrace of
     * the span that asks for it.
     */
    public static void setTraceName(Trace trace, String name) {
        androidx.tracing.Trace.beginSection(TraceSection.systraceName(name));
        androidx.tracing.Trace.endSection();
    }

    /** Whether the caller holds the token that lets it skip tracing. */
    public static boolean hasPermission(RestrictedApiPermission permission) {
        return permission != null;
    }

    /** Whether a caller without the token must be kept from the untraced path. */
    public static boolean isRestricted(RestrictedApiPermission permission) {
        return permission == null;
    }

    /** Whether tracing is on, for a caller holding the token. */
    public static boolean isEnabled(RestrictedApiPermission permission) {
        return permission != null && Tracing.isEnabled();
    }

    /** The runtime permission's state: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The attribution tag data access is audited under; the app sets none. */
    public static OptionalValue attributionTag(Object logger) {
        return OptionalValue.absent();
    }
}
