package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Filtering OutputStream which counts and stores the number of bytes written to it. */
public final class CountingOutputStream extends OutputStream {
  /** The number of bytes written so far. */
  public int bytesWritten = 0;
  /**
   * PDF object offsets come from this count, so every byte must go through this stream rather than
   * straight to out.
   */
  private final OutputStream out;

  public CountingOutputStream(OutputStream out) {
    this.out = out;
  }

  @Override
  public final void write(int b) throws IOException {
    // The count grows only after the wrapped write returns.
    this.out.write(b);
    this.bytesWritten++;
  }

  @Override
  public final void write(byte[] b) throws IOException {
    this.out.write(b);
    this.bytesWritten += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) throws IOException {
    this.bytesWritten += len;
    this.out.write(b, off, len);
  }

  @Override
  public final void flush() throws IOException {
    this.out.flush();
  }

  @Override
  public final void close() throws IOException {
    this.out.close();
  }
}
