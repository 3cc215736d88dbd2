package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Registers the loader that turns PDF page previews into bitmaps. */
public final class PdfPreviewGlideModule extends bhi {
    @Override
    public final void c(Context context, awe glide, awt registry) {
        jma.d(context, "context");
        jma.d(registry, "registry");
        // Lets Glide load a PdfPagePreviewModel straight into a Bitmap.
        bcb pdfPageLoaderFactory = new bcb(6);
        registry.e.m(PdfPagePreviewModel.class, Bitmap.class, pdfPageLoaderFactory);
    }
}
