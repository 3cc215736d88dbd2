/*
 * Receives the file produced by an earlier step and applies a CropPageFunction for it through
 * store.modifyPage. Only after that future completes does it run ThumbnailSaveFunction with the
 * captured Document; both steps run on callbackExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class ThumbnailTask implements AsyncFunction
{
    public final DocumentStore store;
    public final String documentKey;
    public final String name;
    public final CropQuad cropMode;
    public final int rotation;
    public final EnhancementType quality;
    public final Document document;

    public ThumbnailTask(DocumentStore store, String documentKey, String name, CropQuad cropMode, int rotation, EnhancementType quality, Document document)
    {
        this.store = store;
        this.documentKey = documentKey;
        this.name = name;
        this.cropMode = cropMode;
        this.rotation = rotation;
        this.quality = quality;
        this.document = document;
    }

    @Override
    public final ListenableFuture apply(Object arg)
    {
        DocumentStore store = this.store;
        String documentKey = this.documentKey;
        String name = this.name;
        CropQuad cropMode = this.cropMode;
        int rotation = this.rotation;
        EnhancementType quality = this.quality;
        Document document = this.document;
        // An argument that is not a File fails this cast with ClassCastException.
        File file = (File) arg;
        // name, not documentKey, becomes the CropPageFunction's page key, while documentKey is
        // what gets passed to modifyPage.
        return FutureOperations.transformAsync(store.modifyPage(documentKey, new CropPageFunction(name, cropMode, rotation, quality, file)), new ThumbnailSaveFunction(store, document, name, 18), store.callbackExecutor);
    }
}
