/*
 * A Glide library module that adds PDF page preview loading when Glide registers its components.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;
import android.graphics.Bitmap;

/** Registers the loader that turns PDF page previews into bitmaps. */
public final class PdfPreviewGlideModule extends LibraryGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(registry, "registry");
        bcb pdfPageLoaderFactory = new bcb(6);
        // append puts this factory after any loaders already registered for PdfPagePreviewModel to
        // Bitmap, so those are tried first.
        registry.append(PdfPagePreviewModel.class, Bitmap.class, pdfPageLoaderFactory);
    }
}
