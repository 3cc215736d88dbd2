package unnamed;

import android.graphics.Bitmap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The steps after an imported PDF's pages are stored (DriveFutureChain mode 0), picked by kind:
 * <ul>
 *   <li>5 (context, document, displayName, title): the stored document gets the display name the
 *       file had, or else its title, when it has no name yet;
 *   <li>4 (context, thumbnail, entryPoint, parcel): the named document records where it was
 *       created from.
 * </ul>
 * Each gives the document on.
 */
public final class DriveStep implements AsyncFunction {
    private final PdfImportContext context;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public DriveStep(PdfImportContext context, CompletedDocument document, String displayName, String title, int kind) {
        this.context = context;
        this.first = document;
        this.second = displayName;
        this.third = title;
        this.kind = kind;
    }

    public DriveStep(PdfImportContext context, Bitmap thumbnail, EntryPoint entryPoint, ParcelEnumFirst parcel, int kind) {
        this.context = context;
        this.first = thumbnail;
        this.second = entryPoint;
        this.third = parcel;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 5: {
                CompletedDocument document = (CompletedDocument) first;
                if (document.name == null || document.name.isEmpty()) {
                    String displayName = (String) second;
                    document.name = displayName != null && !displayName.isEmpty() ? displayName : (String) third;
                }
                return Futures.immediateFuture(document);
            }
            case 4:
            default: {
                CompletedDocument document = (CompletedDocument) input;
                if (document != null && second != null) {
                    document.creationEntryPoint = (EntryPoint) second;
                }
                return Futures.immediateFuture(document);
            }
        }
    }
}
