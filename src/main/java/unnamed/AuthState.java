package unnamed;

/**
 * How a call is to be authenticated, kept in the call context under KEY. State 2 asks for a
 * per-channel credential; reset drops back to the default (0). UNAUTHENTICATED is the state a
 * call ends in when the server refused its credentials (status code 16).
 */
public final class AuthState {
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "AuthState.KEY";
        }
    };
    public static final int DEFAULT = 0;
    public static final int PER_CHANNEL = 2;
    public static final AuthState UNAUTHENTICATED = new AuthState(16);

    private volatile int state;

    public AuthState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public void reset() {
        this.state = DEFAULT;
    }
}
