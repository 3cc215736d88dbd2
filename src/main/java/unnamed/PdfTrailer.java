/*
 * Writes the file trailer. It writes the keyword "trailer", then a dictionary pointing at the
 * catalog and info objects with the cross-reference entry count and a two-part /ID, then startxref
 * with the cross-reference table's offset and the end-of-file marker. It extends PdfObject
 * directly, so no "n 0 obj" framing is written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * PDF trailer object. There is only one trailer for a given PDF document.
 */
final class PdfTrailer extends PdfObject {
  private final String id;
  private final PdfCatalog catalog;
  private final PdfInfo info;
  private final CrossRefTable xrefTable;

  public PdfTrailer(String id, PdfCatalog catalog, PdfInfo info, CrossRefTable xrefTable) {
    this.id = id;
    this.catalog = catalog;
    this.info = info;
    this.xrefTable = xrefTable;
  }

  @Override
  protected final void writeBody(OutputStream out) throws IOException {
    Locale US = Locale.US;
    // /ID [<id1><id2>] where both entries are the same id.
    String id = this.id;
    String format = "<</Root %s/Info %s/Size %d/ID [<%s><%s>]>>\n";
    String catalogRef = this.catalog.reference();
    String infoRef = this.info.reference();
    // Size is the table's entry count as it stands when the trailer is written.
    int size = this.xrefTable.getEntryCount();
    String formatStr = String.format(US, format, catalogRef, infoRef, size, id, id);
    byte[] bArray = PdfObject.toBytes(formatStr);
    out.write(bArray);
    int length = bArray.length;
  }

  @Override
  protected final void writePrologue(OutputStream out) {
    try {
      byte[] bArray = PdfObject.toBytes("trailer\n");
      out.write(bArray);
      int length = bArray.length;
    } catch (Throwable thrown) {
      // Checked exceptions from the write pass through unchanged, even though the method declares
      // no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  protected final void writeEpilogue(OutputStream out) {
    try {
      // Each "%%%%" yields a literal "%%", so the output ends with "%%EOF". The xref offset must
      // already hold the table's byte position.
      String format = "startxref\n%d\n%%%%EOF\n";

      Locale US = Locale.US;
      Object args[] = new Object[1];
      args[0] = this.xrefTable.offset;
      byte[] bArray = PdfObject.toBytes(String.format(US, format, args));
      out.write(bArray);
      int length = bArray.length;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows the given exception unchanged, even if it is checked. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
