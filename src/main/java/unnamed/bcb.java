package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * The Glide model-loader factories registered by the app's Glide modules, by kind. Kind 6 makes
 * the loader of PDF page previews (PdfPagePreviewModel to Bitmap).
 */
final class bcb implements ModelLoaderFactory {
    private final int kind;

    bcb(int kind) {
        this.kind = kind;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (kind) {
            case 6:
                return (ModelLoader) (Object) new PdfPagePreviewLoader();
            default:
                throw new IllegalStateException("No model loader of kind " + kind);
        }
    }

    @Override
    public final void teardown() {
    }
}
