package unnamed;

/** Marks, per thread, that a guarded runnable is running on it, so work it triggers can tell. */
public final class ReentrancyGuard {
    /** True on a thread while it runs a guarded runnable. */
    public static final ThreadLocal<Boolean> active = ThreadLocal.withInitial(() -> false);

    private ReentrancyGuard() {}
}
