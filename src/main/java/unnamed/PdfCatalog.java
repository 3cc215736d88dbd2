/*
 * Writes the catalog dictionary, whose /Pages entry is the page tree's indirect reference, so the
 * tree's objectNumber must be set before this body is written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/** Catalog object which points to the document's page tree. */
final class PdfCatalog extends PdfIndirectObject {
  private final PdfPageTree pageTree;

  public PdfCatalog(PdfPageTree pageTree) {
    this.pageTree = pageTree;
  }

  @Override
  protected final void writeBody(OutputStream out) throws IOException {
    Locale locale = Locale.US;
    String format = "<</Type/Catalog/Pages %s>>\n";
    // For example, a page tree numbered 4 gives "4 0 R".
    String name = this.pageTree.reference();
    byte[] bArray = PdfObject.toBytes(String.format(locale, format, name));
    out.write(bArray);
    int length = bArray.length;
  }
}
