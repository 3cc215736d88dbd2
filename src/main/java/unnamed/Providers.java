package unnamed;

/** Plain (unscoped) bindings of the hand-written components. */
public final class Providers {
    private Providers() {
    }

    /** provider as a DelegateProvider: every get() asks provider again. */
    @SuppressWarnings("unchecked")
    public static <T> DelegateProvider<T> wrap(javax.inject.Provider<T> provider) {
        if (provider instanceof DelegateProvider) {
            return (DelegateProvider<T>) provider;
        }
        return provider::get;
    }
}
