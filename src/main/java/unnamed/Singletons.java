package unnamed;

/** Single-instance bindings of the hand-written components (see ScopedProviders). */
public final class Singletons {
    private Singletons() {
    }

    /** A provider that asks provider once and then always gives that value. */
    public static <T> DelegateProvider<T> wrap(javax.inject.Provider<T> provider) {
        return LazyValue.of(provider);
    }
}
