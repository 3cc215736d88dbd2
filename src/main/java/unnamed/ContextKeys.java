package unnamed;

/** Keys of the values a server call carries that the request decorators look at. */
public final class ContextKeys {
    private ContextKeys() {
    }

    /** Set on a call that must go out without the account's auth token (AuthRetryHandler). */
    public static final ContextKey SKIP_KEY = ContextKey.of("skip_auth");
}
