/*
 * Declares file and bitmap operations on local document storage. Some methods return
 * ListenableFuture, while others return nothing, a Bitmap, a String or a Task directly, so the
 * signature shows which results arrive later.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

public interface LocalDocumentStore
{
    ListenableFuture copyFile(String sourcePath, String destPath);

    ListenableFuture deleteFile(String path);

    ListenableFuture deleteFiles(List paths);

    ListenableFuture importUri(Document document, Uri source);

    /**
     * Takes the same crop quad, angle and enhancement type that CropPageFunction records on a
     * page, together with the source bitmap and the output path.
     */
    ListenableFuture renderPage(Document doc, String path, Bitmap source, CropQuad bounds, int angle, EnhancementType eh);

    ListenableFuture saveBitmap(CompletedDocument doc, Bitmap bmp, ListenableFuture ord);

    ListenableFuture writePages(String path, List pages);

    ListenableFuture writeThumbnail(String path, CompletedPage page);

    void ensureDirectory(String path);

    void exportPage(String outUri, String statusUri, String thumbUri, Boolean isPdf, int quality);

    void moveFile(String sourcePath, String destPath);

    void renameFile(String oldName, String newName);

    void savePage(String path, PageEntry page);

    void saveDocumentFile(Document document, String name);

    void touchFile(String path);

    void updatePage(String path, PageEntry page);

    void writeCropped(String outPath, Bitmap bmp, EntryPoint ep, List pages, int raw);

    Task getDirectory();

    Bitmap loadBitmap(String path);

    String getRootPath();

    Task getTempDirectory();

    Task getFile(String name);
}
