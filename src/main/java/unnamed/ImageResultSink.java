package unnamed;

import android.graphics.Bitmap;

/** Receives the outcome of an image load: the bitmap, or the error that stopped it. */
public interface ImageResultSink {
    void deliverBitmap(Bitmap bitmap);

    void deliverError(Exception error);
}
