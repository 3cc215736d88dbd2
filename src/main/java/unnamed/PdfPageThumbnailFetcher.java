/*
 * A Glide data fetcher that does all its work synchronously inside loadData. It opens the file
 * read-only, renders the model's page onto a white bitmap that fits the bounds, closes the page
 * and then the renderer, and only then reports the bitmap or the failure to the callback.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.Priority;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;

/** Renders one page of a PDF file into a bitmap that fits within the requested size. */
public final class PdfPageThumbnailFetcher implements DataFetcher {
    private final PdfPagePreviewModel model;
    /**
     * Upper bounds in pixels. A page smaller than both bounds keeps its own size and is never
     * enlarged.
     */
    private final int maxWidth;
    private final int maxHeight;

    public PdfPageThumbnailFetcher(PdfPagePreviewModel pdfPagePreviewModel, int i, int i2) {
        Intrinsics.checkNotNullParameter(pdfPagePreviewModel, "model");
        this.model = pdfPagePreviewModel;
        this.maxWidth = i;
        this.maxHeight = i2;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(dataCallback, "dataCallback");
        PdfRenderer pdfRenderer;
        ParcelFileDescriptor open = null;
        try {
            File file = new File(this.model.filePath);
            // Opened read-only.
            open = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(open);
        } catch (Exception e) {
            // If opening the file fails, open is still null, which closeFinally ignores. If only
            // the renderer constructor fails, the descriptor is closed here. After this point only
            // the renderer is closed.
            AutoCloseableKt.closeFinally(open, e);
            dataCallback.onLoadFailed(e);
            return;
        }
        try {
            Bitmap createBitmap;
            try {
                // An out-of-range page index makes openPage throw, and the outer catch reports it
                // through onLoadFailed.
                PdfRenderer.Page openPage = pdfRenderer.openPage(this.model.page);
                try {
                    Intrinsics.checkNotNullExpressionValue(openPage, "page");
                    PixelSize pixelSize;
                    // Scaling happens when either side reaches its bound, using the smaller
                    // factor. For example, a 600x800 page with 300x300 bounds gives 0.5 and 0.375,
                    // so the result is 225x300. A 200x100 page with the same bounds stays 200x100.
                    // The int casts truncate, so the result never exceeds the bounds.
                    if (openPage.getWidth() >= this.maxWidth || openPage.getHeight() >= this.maxHeight) {
                        // Scale down, keeping the aspect ratio.
                        double min = Math.min((double) this.maxWidth / (double) openPage.getWidth(), (double) this.maxHeight / (double) openPage.getHeight());
                        pixelSize = new PixelSize((int) (openPage.getWidth() * min), (int) (openPage.getHeight() * min));
                    } else {
                        pixelSize = new PixelSize(openPage.getWidth(), openPage.getHeight());
                    }
                    createBitmap = Bitmap.createBitmap(pixelSize.width, pixelSize.height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    // The white fill happens before rendering, so any area the page leaves
                    // unpainted stays white.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(createBitmap, 0.0f, 0.0f, (Paint) null);
                    openPage.render(createBitmap, null, null, 1);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
                } catch (Throwable th) {
                    AutoCloseableKt.closeFinally(openPage, th);
                    throw th;
                }
                // The page is always closed before the renderer. On failure, a close error is
                // attached as suppressed to the thrown one.
                AutoCloseableKt.closeFinally(openPage, null);
            } catch (Throwable th) {
                AutoCloseableKt.closeFinally(pdfRenderer, th);
                throw th;
            }
            AutoCloseableKt.closeFinally(pdfRenderer, null);
            // The bitmap is delivered only after both the page and the renderer are closed.
            dataCallback.onDataReady(createBitmap);
        } catch (Exception e) {
            dataCallback.onLoadFailed(e);
        }
    }

    /**
     * Nothing is left to release, because loadData closes everything before it returns.
     */
    @Override
    public final void cleanup() {
    }

    /**
     * The work runs to completion inside loadData, so there is nothing to stop.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        return Bitmap.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.RESOURCE_DISK_CACHE;
    }
}
