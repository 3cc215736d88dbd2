package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the auth token of an account (AuthTokenService.fetchAuthToken); the future gives an AuthToken. */
public interface AuthTokenStore {
    ListenableFuture load(AccountProcessor account);
}
