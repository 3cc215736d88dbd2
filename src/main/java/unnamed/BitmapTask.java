package unnamed;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A write step of a file's writer: given the file's open output stream, writes the bitmap into it.
 * Kind 5 writes it as a JPEG (ImportStepFunction 12 writes "crop/temp.jpeg" for the quad
 * detector). Usable as a closing step (TokenFunction) or as a plain AsyncFunction; the result is
 * true once the bytes are written.
 */
public final class BitmapTask implements TokenFunction, AsyncFunction {
  /** JPEG quality of the written image. */
  private static final int JPEG_QUALITY = 95;

  private final Bitmap bitmap;
  private final int kind;

  public BitmapTask(Bitmap bitmap, int kind) {
    this.bitmap = bitmap;
    this.kind = kind;
  }

  private Boolean write(Object output) throws IOException {
    OutputStream stream = (OutputStream) output;
    switch (kind) {
      case 5:
      default:
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
          throw new IOException("Bitmap could not be written as JPEG");
        }
        stream.flush();
        return Boolean.TRUE;
    }
  }

  @Override
  public AsyncChain apply(SyncTokenStore closer, Object output) throws IOException {
    return AsyncChain.wrap(Futures.immediateFuture(write(output)));
  }

  @Override
  public ListenableFuture apply(Object output) throws IOException {
    return Futures.immediateFuture(write(output));
  }
}
