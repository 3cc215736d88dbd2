package unnamed;

/**
 * An account binding made from six providers, picked by kind: 14 the xml parser (over the frame
 * callback handler, event log, chain adapter, json parser, store holder and animations), 13 the
 * body encoder (over the lightweight executor, upload queue, background executor, session handle,
 * dispatch runner and xml parser). The first commit has no class either makes, so get() reports it
 * instead of handing out a wrong object. The trailing arrays only tell the overloads apart.
 */
public final class ProviderGroup implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    public ProviderGroup(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, int kind, char[][][] marker) {
        this.kind = kind;
        this.providers = new javax.inject.Provider[] {p0, p1, p2, p3, p4, p5};
    }

    public ProviderGroup(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, int kind, byte[][][] marker) {
        this(p0, p1, p2, p3, p4, p5, kind, (char[][][]) null);
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    @Override
    public Object get() {
        switch (kind) {
            case 13:
                throw new IllegalStateException("No body encoder class exists for ProviderGroup kind 13");
            case 14:
                throw new IllegalStateException("No xml parser class exists for ProviderGroup kind 14");
            default:
                throw new IllegalArgumentException("Unknown ProviderGroup kind " + kind);
        }
    }
}
