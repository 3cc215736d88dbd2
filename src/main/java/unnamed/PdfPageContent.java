/*
 * Writes a content stream that paints one image XObject. It builds a transformation from the
 * image's draw size and page size, formats it as a "q ... cm /name Do Q" command, and puts a
 * /Length equal to the command's byte count in front of the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/** A PdfObject which draws a single image onto a page. */
public final class PdfPageContent extends PdfStream {
  private static final Logger5 LOG = Logger5.l("com/google/area120/paperwork/api/shared/pdf/PdfPageContent");

  private final PdfImage image;

  public PdfPageContent(PdfImage image) {
    this.image = image;
  }

  @Override
  protected final void writeBody(OutputStream out) throws IOException {
    PdfImage image = this.image;
    // With rotation fixed at 0, cos is 1 and sin is 0, so entries 0 to 3 reduce to drawWidth, 0, 0
    // and drawHeight.
    float[] positionMatrix = new float[8];
    float rotation = 0.0f;
    float cos = (float) Math.cos((double) rotation);
    float sin = (float) Math.sin((double) rotation);
    positionMatrix[0] = image.drawWidth * cos;
    positionMatrix[1] = image.drawWidth * sin;
    positionMatrix[2] = -image.drawHeight * sin;
    positionMatrix[3] = image.drawHeight * cos;

    positionMatrix[4] = positionMatrix[2];
    positionMatrix[5] = 0.0f;
    positionMatrix[6] = positionMatrix[0];
    positionMatrix[7] = positionMatrix[1] + positionMatrix[3];

    float targetWidth = image.pageWidth;
    // For example, drawWidth 612, drawHeight 792, pageWidth 612 and pageHeight 792 give
    // translation entries 612 and 792.
    positionMatrix[4] = targetWidth - positionMatrix[4];
    float targetHeight = image.pageHeight;
    positionMatrix[5] = targetHeight - positionMatrix[5];

    String command = String.format(
      Locale.US,
      "q %.2f %.2f %.2f %.2f %.2f %.2f cm /%s Do Q\n\n",
      positionMatrix[0],
      positionMatrix[1],
      positionMatrix[2],
      positionMatrix[3],
      positionMatrix[4],
      positionMatrix[5],
      this.image.resourceName());

    ((LogBuilder) ((LogBuilder) LOG.b())
        .i("com/google/area120/paperwork/api/shared/pdf/PdfPageContent", "writeContent", 43,
            "PdfPageContent.java")).t("Writing page content: %s", command);
    byte[] bArray = PdfObject.toBytes(command);
    // Length counts the Latin-1 bytes, one per character, and must match the bytes written between
    // the stream markers.
    byte[] preBytes = PdfObject.toBytes(
        String.format(Locale.US, "<</Length %d>>", bArray.length));
    out.write(preBytes);
    int length = preBytes.length;
    out.write(streamStartBytes);
    out.write(bArray);
    out.write(streamEndBytes);
    int length2 = streamStartBytes.length;
    int length3 = streamEndBytes.length;
  }
}
