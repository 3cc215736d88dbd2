package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * An account binding made from eight providers, picked by kind; the providers are kept in the
 * order given (callers pass them in a different order per kind), and the trailing array only
 * tells the overloads apart.
 * <ul>
 *   <li>8, 9: the account's flag runners (getFallbackComponent / getPrimaryComponent): flag
 *       managers of the account's flag packages, none in this build (LocationFactory.accountFlags);
 *   <li>11: the account's capture pages (DefaultCaptureDataSource) over the lightweight executor,
 *       the context, the document file generator, the background executor, the document store and
 *       the store holder; its page annotator is made as CaptureGraph makes it (slots 2 and 7 are
 *       not needed);
 *   <li>12: the account's ErrorReporter, which the auto-import scan is handed (it needs none of
 *       the providers).
 * </ul>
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

    private Object value(int i) {
        return providers[i].get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
            case 9:
                return LocationFactory.accountFlags();
            case 11: {
                ListeningExecutorService backgroundExecutor = (ListeningExecutorService) value(4);
                // The annotation of a page is the server's; this build's stub refuses it.
                Uploader annotator = new Uploader(new PaperworkServiceStub(new Channel(), null),
                        CaptureGraph.SERVER_HOST, null, null, backgroundExecutor);
                return new DefaultCaptureDataSource((Executor) value(0), (Context) value(1),
                        (DocumentFileGenerator) value(3), backgroundExecutor, (LocalDocumentStore) value(5),
                        (StoreHolder) value(6), annotator);
            }
            case 12:
                return new ErrorReporter();
            default:
                throw new IllegalArgumentException("Unknown CompositeFactory kind " + kind);
        }
    }
}
