package unnamed;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * Combines the values of futures that have all succeeded. Kind 8 (ColorPreviewTask 0) makes the
 * ColorAdjustData of the original, medium and bright versions of a page.
 */
public final class CombiningCallable implements Callable<Object> {
  private final ListenableFuture first;
  private final ListenableFuture second;
  private final ListenableFuture third;
  private final int kind;

  public CombiningCallable(ListenableFuture first, ListenableFuture second, ListenableFuture third, int kind) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.kind = kind;
  }

  @Override
  public Object call() throws Exception {
    switch (kind) {
      case 8:
      default:
        return new ColorAdjustData((Bitmap) Futures.getDone(first), (Bitmap) Futures.getDone(second),
            (Bitmap) Futures.getDone(third));
    }
  }
}
