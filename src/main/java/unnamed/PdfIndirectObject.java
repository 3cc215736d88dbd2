package unnamed;

import java.io.OutputStream;
import java.util.Locale;

/**
 * Encapsulates an indirect object, using the following format:
 *
 * <p>12 0 obj
 * <body data>
 * endobj
 */
abstract class PdfIndirectObject extends PdfObject {
  /** Indirect object number assigned to this object. */
  public int objectNumber;
  /** End statement used after all indirect objects. */
  private static final byte[] endObjBytes = PdfObject.toBytes("endobj\n");

  /**
   * The generation number is always 0. For example, objectNumber 12 gives "12 0 R".
   */
  public final String reference() {
    return String.format(Locale.US, "%d %d R", this.objectNumber, 0);
  }

  @Override
  protected final void writePrologue(OutputStream out) {
    // writePrologue cannot declare IOException. sneakyThrow rethrows it unchanged, so callers of
    // writeTo still receive the IOException.
    try {
      String format = "%d %d obj\n";
      Locale US = Locale.US;
      Object args[] = new Object[2];
      args[0] = this.objectNumber;
      args[1] = 0;
      byte[] bArray = PdfObject.toBytes(String.format(US, format, args));
      out.write(bArray);
      int length = bArray.length;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Writes the footer to an indirect object. */
  @Override
  protected final void writeEpilogue(OutputStream out) {
    try {
      out.write(endObjBytes);
      int length = endObjBytes.length;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows the given exception unchanged, even if it is checked. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original exception type reaches the caller unwrapped.
    throw (T) thrown;
  }
}
