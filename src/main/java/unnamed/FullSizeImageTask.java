package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Makes the full-size image of a captured page: the original image file, cropped, rotated and
 * enhanced as the page says, saved as a new page image. The data source then puts its path on the
 * page if the page is still part of the capture (ArgBoundFunction kind 10), or deletes it.
 */
public final class FullSizeImageTask implements AsyncCallable {
    private final DefaultCaptureDataSource source;
    private final DraftPage page;

    public FullSizeImageTask(DefaultCaptureDataSource source, DraftPage page) {
        this.source = source;
        this.page = page;
    }

    @Override
    public ListenableFuture call() throws IOException {
        Bitmap original = BitmapFactory.decodeFile(page.fullSizeOriginalFilePath);
        if (original == null) {
            throw new IOException("Could not decode the original image " + page.fullSizeOriginalFilePath);
        }
        DocumentFileGenerator generator = source.dataProvider;
        ListenableFuture enhanced = generator.store.enhance(original, page.crop, page.rotation,
            page.colorEnhancement == null ? EnhancementType.UNSET : page.colorEnhancement, false);
        ListenableFuture file = Futures.transformAsync(enhanced,
            bitmap -> generator.documentStore.saveBitmap((Bitmap) bitmap), source.executor);
        return FutureOperations.transform(file, new ArgBoundFunction(source, page, 10), source.executor);
    }
}
