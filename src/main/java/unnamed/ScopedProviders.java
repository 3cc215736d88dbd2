package unnamed;

/** Scoped bindings of the hand-written components: the value is made once, on first use. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    /** A provider that asks provider once and then always gives that value. */
    public static <T> DelegateProvider<T> create(javax.inject.Provider<T> provider) {
        return LazyValue.of(provider);
    }
}
