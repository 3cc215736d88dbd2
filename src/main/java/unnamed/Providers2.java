package unnamed;

/** Lazy bindings of the hand-written components (a provider of lazily made values). */
public final class Providers2 {
    private Providers2() {
    }

    /**
     * Each get() gives a new lazy value over provider: a LazyValue that asks provider on its
     * first get() and keeps the answer.
     */
    public static <T> DelegateProvider<LazyValue<T>> wrap(javax.inject.Provider<T> provider) {
        return () -> new LazyValue<>(provider);
    }
}
