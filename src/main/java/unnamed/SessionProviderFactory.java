package unnamed;

import java.util.concurrent.Executor;

/**
 * An account binding made from seven providers, picked by kind; the providers are kept in the
 * order the component passes them, and the trailing array only tells the overloads apart.
 * <ul>
 *   <li>6: the ExperimentsHelper over the document queries and updates that the document store
 *       writes its files through (slot 4, the document mapper, is not needed);
 *   <li>7: the upload progress emitter, which the first commit has no class for, so get()
 *       reports it instead of handing out a wrong object.
 * </ul>
 */
public final class SessionProviderFactory implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    private SessionProviderFactory(int kind, javax.inject.Provider... providers) {
        this.kind = kind;
        this.providers = providers;
    }

    public SessionProviderFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6,
            int kind, byte[][] marker) {
        this(kind, p0, p1, p2, p3, p4, p5, p6);
    }

    public SessionProviderFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2,
            javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6,
            int kind, float[] marker) {
        this(kind, p0, p1, p2, p3, p4, p5, p6);
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    private Object value(int i) {
        return providers[i].get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return new ExperimentsHelper(
                        (Executor) value(2),
                        (DocumentQueries) value(1),
                        (Executor) value(0),
                        (DocumentUpdates) value(3),
                        (DocumentRepository2) value(5),
                        (ImageFiles) value(6));
            case 7:
                throw new IllegalStateException("No upload progress emitter class exists for SessionProviderFactory kind 7");
            default:
                throw new IllegalArgumentException("Unknown SessionProviderFactory kind " + kind);
        }
    }
}
