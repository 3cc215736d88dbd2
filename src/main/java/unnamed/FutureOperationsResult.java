package unnamed;

/** The auth token a sync run used; it is cleared from the token cache when the server refuses it. */
public final class FutureOperationsResult {
    public final String token;

    public FutureOperationsResult(String token) {
        this.token = token;
    }
}
