package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/** Base class for all PDF objects. */
public abstract class PdfObject {
  /** The position this object's first byte will be written to, within the PDF. */
  public long offset = 0;

  /** Writes the object's prologue, body and epilogue to out. */
  public final void writeTo(OutputStream out) throws IOException {
    // The order is fixed: header, then body, then footer. Subclasses supply each part.
    writePrologue(out);
    writeBody(out);
    writeEpilogue(out);
  }

  protected abstract void writeBody(OutputStream out) throws IOException;

  protected abstract void writePrologue(OutputStream out);

  protected abstract void writeEpilogue(OutputStream out);

  /** Encodes a string to bytes with latin1 encoding. */
  public static final byte[] toBytes(String str) {
    try {
      // Latin-1 maps each char up to U+00FF to one byte. Other characters become '?'.
      return str.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      // ISO-8859-1 is a standard charset on every Java platform, so this branch is not expected to
      // run.
      return new byte[0];
    }
  }
}
