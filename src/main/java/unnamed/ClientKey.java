package unnamed;

/** The CallContext key of the auth client of the call (RoutingInterceptor mode 0). */
public final class ClientKey {
    private ClientKey() {
    }

    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "ClientKey";
        }
    };
}
