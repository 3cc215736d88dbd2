package unnamed;

/** The CallContext key of the tenant (host) the call goes to (RoutingInterceptor mode 0). */
public final class TenantKey {
    private TenantKey() {
    }

    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "TenantKey";
        }
    };
}
