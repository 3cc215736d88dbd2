package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

/**
 * An account binding made from thirteen providers, picked by kind; the providers are kept in the
 * order the component passes them, and the trailing array only tells the overloads apart.
 * <ul>
 *   <li>1: the AutoImportProcessor (the account's auto-import scan);
 *   <li>0: the account's UploadManager, over the lightweight executor (slot 1), the document file
 *       generator (3), the outstanding-uploads notice's notifier (4), the page upload manager (6),
 *       the server stub (7), the Drive save setting (8), the documents database (9), the sync
 *       manager (10) and the check of the upload settings against the network (12); its PDF
 *       uploader is made here over the same stub and executor. Slots 0, 2, 5 and 11 (the
 *       analytics logger, the context, the page images and the page image uploader) are not
 *       needed by it.
 * </ul>
 */
public final class ProviderSet implements Provider {
    private final int kind;
    private final javax.inject.Provider[] providers;

    public ProviderSet(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7,
            javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11,
            javax.inject.Provider p12, int kind) {
        this.kind = kind;
        this.providers = new javax.inject.Provider[] {p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12};
    }

    public ProviderSet(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7,
            javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11,
            javax.inject.Provider p12, int kind, float[][] marker) {
        this(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, kind);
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
            case 1:
                // Slot 3 (the frame callback handler) is not needed by the processor.
                return new AutoImportProcessor(
                        (AnalyticsLogger) value(0),
                        (DeleteDocumentsPeer) value(1),
                        (ListeningExecutorService) value(2),
                        (Context) value(4),
                        (ImageProcessor) value(5),
                        (ResultProcessor) value(6),
                        (PageImageManager) value(7),
                        (LocalDocumentStore) value(8),
                        (ErrorReporter) value(9),
                        (ListenerHolder) value(10),
                        (OptionalValue) value(11),
                        (DocumentStorage) value(12),
                        null,
                        null);
            case 0: {
                ListeningExecutorService executor = (ListeningExecutorService) value(1);
                PaperworkServiceStub stub = (PaperworkServiceStub) value(7);
                DeleteDocumentsPeer driveSetting = (DeleteDocumentsPeer) value(8);
                DocumentRepository2 documents = (DocumentRepository2) value(9);
                // The account's token: the server replacement takes every call as the device account's.
                Uploader uploader = new Uploader(stub, CaptureGraph.SERVER_HOST, null,
                        account -> Futures.immediateFuture(""), executor);
                return new UploadManager(executor, ((OutstandingUploadsNotificationManager) value(4)).notifier,
                        documents::listDocuments, (PageUploadManager) value(6), uploader,
                        author -> ((DocumentFileGenerator) value(3)).generateAsync(author),
                        (SyncManager) value(10), stub, () -> driveSetting.getSaveToDriveState().load(), documents,
                        (FlagManager) value(12));
            }
            default:
                throw new IllegalArgumentException("Unknown ProviderSet kind " + kind);
        }
    }
}
