package unnamed;

import android.graphics.Bitmap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The steps after an imported PDF's document is stored (DriveFutureChain mode 0), picked by kind:
 * <ul>
 *   <li>5 (context, document, pdfPath, displayName): the stored document (the input) is named
 *       after the picked file, when the file has a display name;
 *   <li>4 (context, thumbnail, entryPoint, pageSource): the import is done; the first page's
 *       thumbnail, which showed that the PDF has a page, is released.
 * </ul>
 * Kind 5 gives the stored document on; kind 4, the import's end, gives no value (the gallery
 * screen's callback takes none).
 */
public final class DriveStep implements AsyncFunction {
    private final PdfImportContext context;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public DriveStep(PdfImportContext context, CompletedDocument document, String pdfPath, String displayName, int kind) {
        this.context = context;
        this.first = document;
        this.second = pdfPath;
        this.third = displayName;
        this.kind = kind;
    }

    public DriveStep(PdfImportContext context, Bitmap thumbnail, EntryPoint entryPoint, ParcelEnumFirst pageSource, int kind) {
        this.context = context;
        this.first = thumbnail;
        this.second = entryPoint;
        this.third = pageSource;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 5: {
                Document stored = (Document) input;
                String displayName = (String) third;
                if (displayName == null || displayName.isEmpty()) {
                    return Futures.immediateFuture(stored);
                }
                // Named as the detail screen's rename names it, with no name suggestion used.
                return FutureOperations.transform(
                        context.client.modifyDocumentMetadata(stored.author, new UpdateDocumentInfoFunction(displayName, "", 0, false)),
                        renamed -> stored, context.executor);
            }
            case 4:
            default: {
                ((Bitmap) first).recycle();
                return Futures.immediateFuture(null);
            }
        }
    }
}
