package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * An account binding made from seven providers, picked by kind; the providers are kept in the
 * order the component passes them, and the trailing array only tells the overloads apart.
 * <ul>
 *   <li>6: the ExperimentsHelper over the document queries and updates that the document store
 *       writes its files through (slot 4, the document mapper, is not needed);
 *   <li>7: the SyncManager over the lightweight executor, the document renamer, the page images,
 *       the server stub, the PDF helper and the documents database, with the server's sync client;
 *       slot 2 is the account's work binding, not the download peer a sync brings page images down
 *       with, so this one has none (the app's sync manager is made with one in BackupGraph).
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
                return new SyncManager(
                        (ListeningExecutorService) value(0),
                        (RenameDocumentPeer) value(1),
                        null,
                        (PageImageManager) value(3),
                        (PaperworkServiceStub) value(4),
                        (AppHelper) value(5),
                        (DocumentRepository2) value(6),
                        new SyncClient(),
                        null,
                        null);
            default:
                throw new IllegalArgumentException("Unknown SessionProviderFactory kind " + kind);
        }
    }
}
