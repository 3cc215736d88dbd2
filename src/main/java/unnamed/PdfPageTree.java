/*
 * Writes the page tree dictionary: the page count and a Kids array holding each page's indirect
 * reference, in list order.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A PDF page tree object, which holds references to all page objects in a single layer.
 */
public final class PdfPageTree extends PdfIndirectObject {
  /** A list of pages. */
  public final ArrayList pages = new ArrayList();

  @Override
  protected final void writeBody(OutputStream out) throws IOException {
    String format = "<</Type/Pages/Count %d/Kids[";
    Locale US = Locale.US;
    Object args[] = new Object[1];
    args[0] = this.pages.size();
    String str = String.format(US, format, args);
    StringBuilder builder = new StringBuilder(str);
    int i = 0;
    while (true) {
      if (i >= this.pages.size()) {
        str = builder.append("]>>\n").toString();
        byte[] bArray = PdfObject.toBytes(str);
        out.write(bArray);
        int length = bArray.length;
        break;
      } else {
        // Each list element must be a PdfPage, or this cast throws.
        builder.append(((PdfPage) this.pages.get(i)).reference());
        // A space goes only between references. Pages numbered 3 and 5 give "Kids[3 0 R 5 0 R]",
        // and an empty list gives "Count 0/Kids[]".
        if (++i < this.pages.size()) {
          builder.append(' ');
        }
      }
    }
  }
}
