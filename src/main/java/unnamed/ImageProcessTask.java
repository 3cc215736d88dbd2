/*
 * An AsyncCallable with two behaviours picked by taskKind. Kind 0 processes one image from an
 * AutoImportProcessor's list: it decodes the image and its EXIF rotation, runs document detection,
 * stores any detected page and ends with getImageResult. Any other kind makes one IndexedLoader
 * load, as long as a shared AtomicInteger budget is still positive.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import androidx.exifinterface.media.ExifInterface;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageProcessTask implements AsyncCallable {
    private final int taskKind;
    public final Object target;
    /**
     * Holds a List of (Uri, Long id) pairs for kind 0, or the AtomicInteger load budget for other
     * kinds.
     */
    public final Object sharedState;
    public final int index;

    public ImageProcessTask(AutoImportProcessor autoImportProcessor, int i, List list, int i2) {
        this.taskKind = i2;
        this.target = autoImportProcessor;
        this.index = i;
        this.sharedState = list;
    }

    public ImageProcessTask(IndexedLoader indexedLoader, AtomicInteger atomicInteger, int i, int i2) {
        this.taskKind = i2;
        this.target = indexedLoader;
        this.sharedState = atomicInteger;
        this.index = i;
    }

    @Override
    public final ListenableFuture call() {
        switch (this.taskKind) {
            case 0: {
                AutoImportProcessor autoImportProcessor = (AutoImportProcessor) this.target;
                int i = this.index;
                List list = (List) this.sharedState;
                ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "", 177, "AutoImportProcessor.java")).v("Processing %d of %d", Integer.valueOf(i + 1), Integer.valueOf(list.size()));
                Uri uri = (Uri) ((Pair) list.get(i)).first;
                long longValue = ((Long) ((Pair) list.get(i)).second).longValue();
                ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "processImage", 188, "AutoImportProcessor.java")).t("Process image: %s", uri);
                autoImportProcessor.eventBus.logEvent(AnalyticsEvent.AUTO_IMPORT_PHOTO_ANALYSED);
                Bitmap decodeStream;
                int rotation;
                try {
                    InputStream a = autoImportProcessor.context.getContentResolver().openInputStream(uri);
                    try {
                        decodeStream = BitmapFactory.decodeStream(a);
                        // The image is opened a second time to read its EXIF orientation.
                        InputStream a2 = autoImportProcessor.context.getContentResolver().openInputStream(uri);
                        try {
                            // A missing orientation tag counts as ORIENTATION_NORMAL before it is
                            // converted to a rotation.
                            rotation = ExifUtils.toRotation(new ExifInterface(a2).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
                        } catch (Throwable th2) {
                            if (a2 != null) {
                                try {
                                    a2.close();
                                } catch (Throwable th3) {
                                    ProtoUtil.addSuppressed(th2, th3);
                                }
                            }
                            throw th2;
                        }
                        if (a2 != null) {
                            a2.close();
                        }
                    } catch (Throwable th) {
                        if (a != null) {
                            try {
                                a.close();
                            } catch (Throwable th4) {
                                ProtoUtil.addSuppressed(th, th4);
                            }
                        }
                        throw th;
                    }
                    if (a != null) {
                        a.close();
                    }
                } catch (IOException e) {
                    LogHelper.logWithCause(AutoImportProcessor.LOG.f(), "Error finding image file", "com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "processImage", 'Ç', "AutoImportProcessor.java", e);
                    return autoImportProcessor.getImageResult(longValue);
                }
                // A null bitmap means the data could not be decoded; like an unreadable file, it
                // skips detection and goes straight to getImageResult.
                if (decodeStream == null) {
                    ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.f()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "processImage", 204, "AutoImportProcessor.java")).q("Error decoding image");
                    return autoImportProcessor.getImageResult(longValue);
                }
                ((LogBuilder) ((LogBuilder) AutoImportProcessor.LOG.d()).i("com/google/area120/paperwork/android/autoimport/AutoImportProcessor", "detectDocument", 263, "AutoImportProcessor.java")).q("detectDocument");
                // Detection runs on the executor with the bitmap and rotation, followed by
                // ProcessorAsyncFunction, then ImportStepFunction kind 1, which stores a present
                // page, then ProcessImageResultFunction. A failure at any step fails this task's
                // future.
                return FutureOperations.transformAsync(FutureOperations.transformAsync(FutureOperations.transformAsync(autoImportProcessor.executor.submit(Propagation.wrapCallableWithTrace(new DocumentDetectionTask(autoImportProcessor, decodeStream, rotation, 2))), new ProcessorAsyncFunction(autoImportProcessor, 20), autoImportProcessor.executor), new ImportStepFunction(autoImportProcessor, 1), autoImportProcessor.executor), new ProcessImageResultFunction(autoImportProcessor, longValue), autoImportProcessor.executor);
            }
            default: {
                ListenableFuture listenableFuture;
                // getAndDecrement always decrements, so with a budget of 2 the first two tasks
                // load, and later ones see 0 or less and resolve immediately without loading.
                if (((AtomicInteger) this.sharedState).getAndDecrement() <= 0) {
                    listenableFuture = Futures.immediateVoidFuture();
                } else {
                    IndexedLoader loader = (IndexedLoader) this.target;
                    // Each load gets a fresh request from requestProvider together with this
                    // task's index.
                    listenableFuture = loader.load(this.index, (LoadRequest) loader.requestProvider.get());
                }
                return listenableFuture;
            }
        }
    }
}
