package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

/**
 * An async step bound to the values it was built with. Kind 6 (EditPageRepository's load, via
 * ImportStepFunction 7) gives the page's original bitmap: the one read from the page's saved
 * original file when that file exists, otherwise the page's stored full image, decoded.
 */
public final class BoundAsyncFunction implements AsyncFunction {
  private final EditPageRepository repository;
  private final String pageKey;
  private final Document document;
  private final ConfigHolder originalFile;
  private final int kind;

  public BoundAsyncFunction(EditPageRepository repository, String pageKey, Document document,
      ConfigHolder originalFile, int kind, byte[] unused) {
    this.repository = repository;
    this.pageKey = pageKey;
    this.document = document;
    this.originalFile = originalFile;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object input) {
    switch (kind) {
      case 6:
      default: {
        OptionalValue original = (OptionalValue) input;
        if (original.isPresent() && original.get() != null) {
          return Futures.immediateFuture((Bitmap) original.get());
        }
        return Futures.transform(repository.imageStore.readPageImage(pageKey),
            file -> BitmapFactory.decodeFile(((File) file).getPath()), repository.executor);
      }
    }
  }
}
