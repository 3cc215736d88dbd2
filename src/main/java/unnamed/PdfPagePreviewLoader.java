/*
 * A Glide model loader that accepts every PdfPagePreviewModel and gives each request to a
 * PdfPageThumbnailFetcher along with the requested width and height.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;

public final class PdfPagePreviewLoader implements ModelLoader {
    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        PdfPagePreviewModel pdfPagePreviewModel = (PdfPagePreviewModel) obj;
        Intrinsics.checkNotNullParameter(pdfPagePreviewModel, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // The model itself is the cache key, so its equals and hashCode over file path and page
        // decide when Glide reuses a stored result.
        return new ModelLoader.LoadData(new ObjectKey(pdfPagePreviewModel), new PdfPageThumbnailFetcher(pdfPagePreviewModel, i, i2));
    }

    @Override
    public final boolean handles(Object obj) {
        Intrinsics.checkNotNullParameter((PdfPagePreviewModel) obj, "model");
        // Once the null check passes, no model is ever declined.
        return true;
    }
}
