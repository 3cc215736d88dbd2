package unnamed;

/** An OAuth token fetched for an account, with the scope string it was asked for. */
public final class AuthToken {
    public final String token;
    public final String scope;

    public AuthToken(String token, String scope) {
        this.token = token;
        this.scope = scope;
    }

    /** The value of the authorization header carrying this token. */
    public String authorizationHeader() {
        return "Bearer " + this.token;
    }

    @Override
    public String toString() {
        // The token itself is a secret and is never printed.
        return "AuthToken{" + this.scope + "}";
    }
}
