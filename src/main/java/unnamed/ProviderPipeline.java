package unnamed;

/**
 * An account binding made from five providers (the upload review filter, the background
 * executor, the document store, the upload manager and the upload repository), picked by kind;
 * the trailing array only tells the overloads apart. Kind 8 is the account's identity store,
 * which the first commit has no class for, so get() reports it instead of handing out a wrong
 * object.
 */
public final class ProviderPipeline implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    public ProviderPipeline(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, int kind, char[][] marker) {
        this.kind = kind;
        this.providers = new javax.inject.Provider[] {p0, p1, p2, p3, p4};
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    @Override
    public Object get() {
        if (kind == 8) {
            throw new IllegalStateException("No identity store class exists for ProviderPipeline kind 8");
        }
        throw new IllegalArgumentException("Unknown ProviderPipeline kind " + kind);
    }
}
