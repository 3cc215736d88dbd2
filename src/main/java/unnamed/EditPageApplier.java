/*
 * Second step of saving an edit. It receives the enhanced bitmap, copies the captured page with
 * that image and the chosen crop, rotation, enhancement and edit mode, and makes the copy the
 * repository's current page. Only edit mode 1 goes on to applyEdits; any other mode finishes with
 * an immediate null result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public final class EditPageApplier implements AsyncFunction {
    public final EditPageRepository owner;
    public final EditPage editPage;
    public final CropQuad crop;
    public final int rotation;
    public final EnhancementType colorEnhancement;
    public final int editMode;

    public EditPageApplier(EditPageRepository editPageRepository, EditPage page, CropQuad crop, int rotation, EnhancementType enhancement, int editMode) {
        this.owner = editPageRepository;
        this.editPage = page;
        this.crop = crop;
        this.rotation = rotation;
        this.colorEnhancement = enhancement;
        this.editMode = editMode;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        EditPageRepository repository = this.owner;
        EditPage editPage = this.editPage;
        CropQuad crop = this.crop;
        int rotation = this.rotation;
        EnhancementType enhancement = this.colorEnhancement;
        int editMode = this.editMode;
        Bitmap bitmap = (Bitmap) o;
        EditPageBuilder builder = editPage.toBuilder();
        builder.setPageImage(bitmap);
        builder.setCrop(crop);
        builder.setRotation(rotation);
        builder.setColorEnhancement(enhancement);
        builder.editMode = editMode;
        // Stored before applyEdits runs, so status reports the new page even when no apply step
        // follows.
        repository.currentPage = builder.build();
        return editMode == 1 ? repository.applyEdits(repository.currentPage) : Futures.immediateFuture(null);
    }
}
