package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/** A PDF page object, which encapsulates a rectangle to paint on a page. */
public final class PdfPage extends PdfIndirectObject {
  private final PdfPageTree pageTree;
  private final PdfImage image;
  private final PdfPageContent content;
  private final PdfPaperSize paperSize;

  /**
   * Creates a new PdfPage instance.
   *
   * @param pageTree the parent PdfPageTree object.
   * @param image the image to use on this page.
   * @param pageContent the object to draw the image onto this page.
   * @param paperSize the paper size.
   */
  public PdfPage(PdfPageTree pageTree, PdfImage image, PdfPageContent pageContent, PdfPaperSize paperSize) {
    this.pageTree = pageTree;
    this.image = image;
    this.content = pageContent;
    this.paperSize = paperSize;
  }

  /** Writes this page into the provided stream. */
  @Override
  protected final void writeBody(OutputStream stream) throws IOException {
    // The page tree, content and image must all have object numbers before this is written. The
    // resource name here must match the one in the content stream.
    String str = String.format(
      Locale.US,
      "<</Type/Page/Parent %s/Contents %s/Resources<</XObject<</%s %s>>",
        this.pageTree.reference(),
        this.content.reference(),
        this.image.resourceName(),
        this.image.reference());
    // Page sizes are given in points (1/72 of an inch).
    String sizeStr =
      String.format(
        Locale.US,
        "/ProcSet [/PDF /Text /ImageB /ImageC /ImageI]>>/MediaBox[0 0 %.0f %.0f]>>\n",
        this.paperSize.width,
        this.paperSize.height);
    // %.0f rounds the size. LETTER gives "MediaBox[0 0 612 792]".
    byte[] bArray = PdfObject.toBytes(str + sizeStr);
    stream.write(bArray);
    int length = bArray.length;
  }
}
