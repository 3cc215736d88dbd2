package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The account's LocalDocumentStore binding: a DocumentStore made from the seventeen providers the
 * component passes, in that order. Slots 4 (the frame callback handler) and 13 (the document
 * mapper) are not needed by the store; its clock is a plain TimeSource. The app graph has already
 * made the store of the device's account from the same parts (StorageGraph); that one is handed out,
 * so the documents database is opened once.
 */
public final class SourceBinder implements Provider {
    private final javax.inject.Provider[] providers;

    public SourceBinder(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7,
            javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11,
            javax.inject.Provider p12, javax.inject.Provider p13, javax.inject.Provider p14, javax.inject.Provider p15,
            javax.inject.Provider p16) {
        this.providers = new javax.inject.Provider[] {
            p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16};
    }

    /** The provider passed in position i. */
    public javax.inject.Provider provider(int i) {
        return providers[i];
    }

    private Object value(int i) {
        return providers[i].get();
    }

    @Override
    public LocalDocumentStore get() {
        Context application = ((Context) value(5)).getApplicationContext();
        DelegateProvider appStore = ((ComponentRoot) ((ComponentGenerated) application).generatedComponent())
                .localDocumentStoreProvider;
        if (appStore != null) {
            return (LocalDocumentStore) appStore.get();
        }
        return new DocumentStore(
                (AccountProcessor) value(0),
                (WorkScheduler) value(1),
                (AnalyticsLogger) value(2),
                (Executor) value(3),
                (Context) value(5),
                (ErrorUtils) value(6),
                (SyncWorker) value(7),
                (RenameDocumentPeer) value(8),
                (ExperimentsHelper) value(9),
                (Executor) value(10),
                (PageImageManager) value(11),
                (ContentUriOpener) value(12),
                (DeleteDocumentsPeer) value(14),
                (DocumentRepository2) value(15),
                new TimeSource(),
                null,
                null,
                null);
    }
}
