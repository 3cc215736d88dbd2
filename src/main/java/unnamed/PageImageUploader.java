/*
 * Uploads one page image file as an async step that runs once the file future completes, using
 * settings fixed at construction. A file that exists is streamed to the manager's file store, and
 * the store's result passes through a pipeline step on the background executor. A file that does
 * not exist ends as an empty success for the full image, or as a failed future for any other type.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class PageImageUploader implements AsyncFunction {
    public final PageUploadManager uploadManager;
    public final ImageType imageType;
    public final String pageId;
    public final String documentId;
    public final String uploadTag;
    public final boolean flag;

    @Override
    public final ListenableFuture apply(Object obj) throws FileNotFoundException {
        PageUploadManager pageUploadManager = this.uploadManager;
        ImageType imageType = this.imageType;
        String pageId = this.pageId;
        String documentId = this.documentId;
        String uploadTag = this.uploadTag;
        boolean flag = this.flag;
        File file = (File) obj;
        if (file.exists()) {
            // The stream and the file's length go to storeImage together with the document, page,
            // type, upload tag and flag. PipelineStep receives the page id and type for the next
            // step.
            return FutureOperations.transformAsync(pageUploadManager.fileStore.storeImage(new FileInputStream(file), file.length(), documentId, pageId, imageType, uploadTag, flag), new PipelineStep(pageId, imageType, 18), pageUploadManager.backgroundExecutor);
        }
        // A deleted original is skipped; any other missing image fails the upload.
        if (imageType == ImageType.FULL) {
            ((LogBuilder) ((LogBuilder) PageUploadManager.logger.atInfo()).withSource("com/google/area120/paperwork/android/storage/upload/PageUploadManager", "", 169, "PageUploadManager.java")).log("Skipping upload of deleted original image");
            return Futures.immediateFuture(UploadResponse.DEFAULT_INSTANCE);
        }
        ((LogBuilder) ((LogBuilder) PageUploadManager.logger.atWarning()).withSource("com/google/area120/paperwork/android/storage/upload/PageUploadManager", "", 174, "PageUploadManager.java")).logFormat("Page image file does not exist %s", pageId);
        // The failure message includes the image type's enum name.
        return Futures.immediateFailedFuture(new IllegalStateException(String.format("Missing %s image file", imageType.name())));
    }

    public PageImageUploader(PageUploadManager uploadManager, ImageType imageType, String pageId, String documentId, String uploadTag, boolean flag) {
        this.uploadManager = uploadManager;
        this.imageType = imageType;
        this.pageId = pageId;
        this.documentId = documentId;
        this.uploadTag = uploadTag;
        this.flag = flag;
    }
}
