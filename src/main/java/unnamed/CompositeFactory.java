package unnamed;

/**
 * An account binding made from eight providers, picked by kind; the providers are kept in the
 * order given (callers pass them in a different order per kind), and the trailing array only
 * tells the overloads apart.
 * <ul>
 *   <li>8, 9: the account's flag runners (getFallbackComponent / getPrimaryComponent), over the
 *       account storage (slot 4) and the task registry (slot 5);
 *   <li>11: the upload monitor; 12: the battery monitor.
 * </ul>
 * The first commit has no class that makes these values, so get() reports which binding is
 * missing instead of handing out a wrong object.
 */
public final class CompositeFactory implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    private CompositeFactory(int kind, javax.inject.Provider... providers) {
        this.kind = kind;
        this.providers = providers;
    }

    public CompositeFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, int kind, char[][] marker) {
        this(kind, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public CompositeFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, int kind, short[][] marker) {
        this(kind, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public CompositeFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, int kind, float[][] marker) {
        this(kind, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    public CompositeFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, int kind, boolean[][] marker) {
        this(kind, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
            case 9:
                throw new IllegalStateException("No account flag runner class exists for CompositeFactory kind " + kind);
            case 11:
                throw new IllegalStateException("No upload monitor class exists for CompositeFactory kind 11");
            case 12:
                throw new IllegalStateException("No battery monitor class exists for CompositeFactory kind 12");
            default:
                throw new IllegalArgumentException("Unknown CompositeFactory kind " + kind);
        }
    }
}
