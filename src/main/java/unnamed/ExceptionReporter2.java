package unnamed;

/** Keeps a second failure with the first one, so the first is what callers see. */
public final class ExceptionReporter2 {
    private ExceptionReporter2() {
    }

    /** Adds suppressed to the failures suppressed by main, unless they are the same throwable. */
    public static void addSuppressed(Throwable main, Throwable suppressed) {
        if (main != suppressed) {
            main.addSuppressed(suppressed);
        }
    }
}
