package unnamed;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** The annotate request of a page image: the image as JPEG (quality 40, DispatchCallable kind 18). */
public final class AnnotateRequests {
    private AnnotateRequests() {}

    public static ListenableFuture fromBitmap(Bitmap bitmap, Executor executor) {
        return Futures.transform(
            Futures.submit(new DispatchCallable(bitmap, 18), executor),
            output -> new AnnotateRequest(((ByteBlobOutput) output).toByteBlob()),
            executor);
    }
}
