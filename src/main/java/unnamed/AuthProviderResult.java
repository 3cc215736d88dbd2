package unnamed;

/**
 * What an auth provider contributes for a call: the account it authenticates as and the token
 * to send. At most one of the app's auth providers gives a result (CallableTask kind 4).
 */
public final class AuthProviderResult {
    public final AccountProcessor account;
    public final AuthToken token;

    public AuthProviderResult(AccountProcessor account, AuthToken token) {
        this.account = account;
        this.token = token;
    }
}
