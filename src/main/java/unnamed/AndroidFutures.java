package unnamed;

/** The logger of the app's future helpers (timeouts of watched futures). */
public final class AndroidFutures {
    public static final Logger5 logger = Logger5.forClass("com/google/apps/tiktok/concurrent/AndroidFutures");

    private AndroidFutures() {}
}
