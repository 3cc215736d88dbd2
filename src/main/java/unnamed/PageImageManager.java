/*
 * Builds account-scoped JPEG file locations for page images and runs the asynchronous read, write,
 * move and load operations on them through the injected executor. Each path builder hands a
 * relative path to AccountStorage.accountFileFor, and the async methods chain futures from those
 * holders into PageTask and related AsyncFunction steps. Writes go through writeImage, which
 * streams content produced by a caller-supplied function into the file and then re-reads the
 * holder. The only state is the storage and executor set at construction, so instances can be
 * shared across calls.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class PageImageManager {
    public static final Logger5 LOGGER = Logger5.l("com/google/area120/paperwork/android/storage/PageImageManager");
    public final AccountStorage fileStore;
    public final Executor executor;

    public PageImageManager(AccountStorage accountStorage, Executor executor) {
        this.fileStore = accountStorage;
        this.executor = executor;
    }

    public final ListenableFuture loadImage(String str) {
        // The page file is read asynchronously, then the result is converted by
        // TransformFunction.OP_12 on the manager's executor.
        return FutureOperations.transform(readPageImage(str), TransformFunction.OP_12, this.executor);
    }

    public final ListenableFuture combineImages(Document document, String str) {
        // Guava's allAsList yields a list in argument order (page images first, then the single
        // image) and fails if either input fails.
        return Futures.allAsList(loadPageImages(document, str), loadImage(str));
    }

    public final ListenableFuture loadPageImages(Document document, String str) {
        return FutureOperations.submitAsync(new PageLoadTask(document, str, 4), this.executor);
    }

    public final ListenableFuture copyToFile(String str, String str2) {
        // Once the page file for str resolves to a File, PageTask kind 2 moves the file at path
        // str2 into that location and yields the File. For example, copyToFile("p1",
        // "/tmp/a.jpeg") overwrites p1's page file with the bytes of /tmp/a.jpeg and then deletes
        // /tmp/a.jpeg.
        return FutureOperations.transformAsync(getPageFile(str).readFuture(), new PageTask(str2, 2), this.executor);
    }

    public final ConfigHolder newPageImageFile() {
        AccountStorage accountStorage = this.fileStore;
        AccountKey accountKey = AccountStorage.DEFAULT_ACCOUNT;
        String separator = File.separator;
        String valueOf = String.valueOf(UUID.randomUUID());
        // The capacity 16 is the length of "page_images" (11) plus ".jpeg" (5). The builder still
        // grows if the hint is short.
        StringBuilder sb = new StringBuilder(String.valueOf(separator).length() + 16 + String.valueOf(valueOf).length());
        sb.append("page_images");
        sb.append(separator);
        sb.append(valueOf);
        sb.append(".jpeg");
        // A fresh random UUID gives each call a new name, so repeated calls never reuse a file.
        return accountStorage.accountFileFor(accountKey, sb.toString());
    }

    public final ConfigHolder getPageFile(String str) {
        AccountStorage accountStorage = this.fileStore;
        AccountKey accountKey = AccountStorage.DEFAULT_ACCOUNT;
        String separator = File.separator;
        int value = ImageType.FULL.getNumber();
        // The capacity 17 covers "_" and ".jpeg" (6 chars) plus 11 chars, enough for any int
        // value.
        StringBuilder sb = new StringBuilder(String.valueOf(separator).length() + 17 + String.valueOf(str).length());
        sb.append(separator);
        sb.append(str);
        sb.append("_");
        sb.append(value);
        sb.append(".jpeg");
        // With "/" as separator and str "p1", the relative path is "/p1_" followed by the FULL
        // image type number and ".jpeg".
        return accountStorage.accountFileFor(accountKey, sb.toString());
    }

    public final ConfigHolder tempOriginalFile(String str) {
        AccountStorage accountStorage = this.fileStore;
        // Temporary originals live under AccountKey.of(2) rather than the default account used for
        // page images.
        AccountKey key = AccountKey.of(2);
        String separator = File.separator;
        // The capacity 18 is "tempOriginals" (13) plus ".jpeg" (5).
        StringBuilder sb = new StringBuilder(String.valueOf(separator).length() + 18 + String.valueOf(str).length());
        sb.append("tempOriginals");
        sb.append(separator);
        sb.append(str);
        sb.append(".jpeg");
        return accountStorage.accountFileFor(key, sb.toString());
    }

    public final ListenableFuture writeImage(ConfigHolder configHolder, AsyncFunction asyncFunction2) {
        TraceSection section = PermissionChecker.beginSection("save image to disk");
        ListenableFuture transformAsync;
        try {
            // The writer calls the wrapped function (WriteStep kind 6) to produce the bytes. After
            // the write completes, PageTask kind 0 re-reads configHolder, so the returned future
            // carries the stored file rather than the write result.
            transformAsync = FutureOperations.transformAsync(((ContentWriter) configHolder.openWriter().target).writeTo(Propagation.wrapAsyncFunctionWithInput(new WriteStep(asyncFunction2, 6)), this.executor).getFuture(), new PageTask(configHolder, 0, null), this.executor);
            // The section is attached to the pending future before being closed here.
            section.attach(transformAsync);
        } catch (Throwable th) {
            try {
                // If building the chain throws, the section is still closed, and any close failure
                // is added as suppressed so the original error is rethrown.
                section.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        section.close();
        return transformAsync;
    }

    public final ListenableFuture writeContent(AsyncFunction asyncFunction2) {
        return writeImage(newPageImageFile(), asyncFunction2);
    }

    public final ListenableFuture writeBitmap(Bitmap bitmap) {
        // The bitmap is scaled and JPEG-encoded by PageTask kind 1 into a newly named page image
        // file.
        return writeContent(jpegWriterFor(bitmap));
    }

    public final ListenableFuture saveBitmap(Bitmap bitmap) {
        // The original is stored under a random temp name using the ImportStepFunction kind 20
        // encoder rather than the JPEG writer.
        return writeImage(tempOriginalFile(UUID.randomUUID().toString()), encoderFor(bitmap));
    }

    public final ListenableFuture readPageImage(String str) {
        return getPageFile(str).readFuture();
    }

    public static void moveFile(String str, String str2) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(str);
        try {
            // Source bytes are copied into str2 before anything is deleted.
            FileUtils.writeToFile(fileInputStream, str2);
        } catch (Throwable th) {
            try {
                fileInputStream.close();
            } catch (Throwable th2) {
                ThrowableUtils.addSuppressed(th, th2);
            }
            throw th;
        }
        fileInputStream.close();
        // The source is deleted only after a successful copy and close. If the copy fails, the
        // stream is closed and the exception propagates, so the source is kept.
        new File(str).delete();
    }

    public static AsyncFunction encoderFor(Bitmap bitmap) {
        return new ImportStepFunction(bitmap, 20);
    }

    public static AsyncFunction jpegWriterFor(Bitmap bitmap) {
        return new PageTask(bitmap, 1);
    }
}
