package unnamed;

/** The OAuth2 scope string ("oauth2:" and the scopes) that account tokens are asked for. */
public final class AuthScope {
    public final String value;

    public AuthScope(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
