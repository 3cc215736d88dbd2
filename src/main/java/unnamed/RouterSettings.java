package unnamed;

/**
 * How an event router delivers events: on the dispatcher's thread or straight on the caller's,
 * and whether an event nobody listens for is an error.
 */
public final class RouterSettings {
    public static final RouterSettings DEFAULT = new RouterSettings(false, false);

    public final boolean deliverOnCallerThread;
    public final boolean failOnUnhandled;

    public RouterSettings(boolean deliverOnCallerThread, boolean failOnUnhandled) {
        this.deliverOnCallerThread = deliverOnCallerThread;
        this.failOnUnhandled = failOnUnhandled;
    }
}
