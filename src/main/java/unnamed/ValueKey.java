package unnamed;

/** The CallContext key of the timing value of an earlier attempt of the call (RoutingInterceptor mode 1). */
public final class ValueKey {
    private ValueKey() {
    }

    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "ValueKey";
        }
    };
}
