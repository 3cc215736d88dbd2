package unnamed;

/** The key of the account-token future a server call carries (AuthRetryHandler attaches it). */
public final class TokenKeys {
    private TokenKeys() {
    }

    public static final ContextKey TOKEN_KEY = ContextKey.of("account_token");
}
