package unnamed;

/** How threads are named in reports. */
public final class ThreadNames {
    private ThreadNames() {}

    /** The thread's name and id, e.g. "main (id 1)". */
    public static String describe(Thread thread) {
        return thread.getName() + " (id " + thread.getId() + ")";
    }
}
