// Stand-in for the Google account token source (OAuth tokens from Play services' GoogleAuthUtil); off-device it has none to give.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Fetches OAuth tokens for an account. Tokens come only from Play services, which this device
 * lacks, so every fetch fails with an IOException naming the account.
 */
public final class AuthTokenSource {
    public final Holder holder;
    public final Config config;

    public AuthTokenSource(Holder holder, Config config) {
        this.holder = holder;
        this.config = config;
    }

    public final ListenableFuture fetchToken(String accountId) {
        return Futures.immediateFailedFuture(unavailable(accountId));
    }

    /** The same as fetchToken, but a cached token would be cleared first. */
    public final ListenableFuture fetchFreshToken(String accountId) {
        return Futures.immediateFailedFuture(unavailable(accountId));
    }

    private final IOException unavailable(String accountId) {
        return new IOException("No token for account " + accountId + " (scope " + config.scope
                + "): Play services is not available");
    }

    /** The OAuth scope tokens are asked for, e.g. "oauth2:https://www.googleapis.com/auth/userinfo.email". */
    public static final class Config {
        public final String scope;

        public Config(String scope) {
            this.scope = scope;
        }
    }
}
