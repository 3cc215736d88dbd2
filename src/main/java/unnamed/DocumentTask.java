/*
 * Looks up one page by id in the document's metadata map and decodes that page's image file into a
 * Bitmap. It throws instead of returning null when the page or its image is missing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Map;
import java.util.concurrent.Callable;

/** Kind 5: decodes the current image of one page of a document. */
final class DocumentTask implements Callable {
    private final Document document;
    private final String pageId;
    private final int kind;

    DocumentTask(Document document, String pageId, int kind) {
        this.document = document;
        this.pageId = pageId;
        this.kind = kind;
    }

    @Override
    public final Bitmap call() {
        Map pages = document.metadata;
        ScanPageProto page = (ScanPageProto) pages.get(pageId);
        if (page == null) {
            throw new IllegalArgumentException("No page " + pageId);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(page.fileName);
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, so that failure
        // becomes an exception here.
        if (bitmap == null) {
            throw new IllegalStateException("Cannot decode page image " + page.fileName);
        }
        return bitmap;
    }
}
