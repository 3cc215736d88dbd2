/*
 * Contract for an asynchronous image processor that takes a bitmap together with its id and
 * rotation.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public interface ImageProcessor {
  ListenableFuture run();

  OptionalValue process(long id, Bitmap bitmap, int rotation);
}
