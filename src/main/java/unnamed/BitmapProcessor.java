package unnamed;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.ListenableFuture;

/** Processes a page bitmap in the background (the optional shadow remover). */
public interface BitmapProcessor {
    /** The processed bitmap. */
    ListenableFuture process(Bitmap bitmap);
}
