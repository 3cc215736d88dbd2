package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Writes a one-page PDF through the app's writer classes and reads its structure back. */
@RunWith(RobolectricTestRunner.class)
public final class PaperworkPdfWriterTest {

  @Test
  public void onePageDocumentHasConsistentStructure() throws Exception {
    byte[] jpeg = jpeg(40, 20);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PaperworkPdfWriter pdf = new PaperworkPdfWriter("unit test", "00ff", 0L);
    pdf.writer = new PdfDocumentWriter(bytes, pdf.producer, pdf.documentId, pdf.creationDate);
    PdfDocumentWriter writer = pdf.writer;
    writer.output.write(PdfDocumentWriter.HEADER);
    writer.output.write(PdfDocumentWriter.BINARY_COMMENT);

    // one page, as PdfCreator lays it out: image, its content stream, the page tree, the page
    PdfImage image = new PdfImage(jpeg, 40, 20);
    image.offset = writer.bytesWritten();
    writer.xref.add(image);
    image.writeTo(writer.output);
    PdfPageContent content = new PdfPageContent(image);
    content.offset = writer.bytesWritten();
    writer.xref.add(content);
    content.writeTo(writer.output);
    writer.pageTree = new PdfPageTree();
    writer.xref.add(writer.pageTree);
    PdfPage page = new PdfPage(writer.pageTree, image, content, writer.paperSize);
    page.offset = writer.bytesWritten();
    writer.xref.add(page);
    page.writeTo(writer.output);
    writer.pageTree.pages.add(page);
    pdf.close();

    byte[] out = bytes.toByteArray();
    String text = new String(out, StandardCharsets.ISO_8859_1);
    assertTrue(text.startsWith("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n"));
    assertTrue(text.endsWith("%%EOF\n"));

    // startxref points at the table, whose every entry points at "N 0 obj"
    Matcher start = Pattern.compile("startxref\n(\\d+)\n%%EOF\n$").matcher(text);
    assertTrue(start.find());
    int xref = Integer.parseInt(start.group(1));
    Matcher table = Pattern.compile("\\Gxref\n0 (\\d+)\n").matcher(text);
    assertTrue(table.find(xref));
    int size = Integer.parseInt(table.group(1));
    assertEquals(7, size); // the free entry, image, content, page tree, page, catalog, info
    int row = table.end();
    assertEquals("0000000000 65536 f \n", text.substring(row, row + 20));
    for (int n = 1; n < size; n++) {
      row += 20;
      String entry = text.substring(row, row + 20);
      assertTrue(entry, entry.matches("\\d{10} 00000 n \n"));
      int offset = Integer.parseInt(entry.substring(0, 10));
      assertTrue(text.startsWith(n + " 0 obj\n", offset));
    }

    // the trailer names the catalog, whose page tree counts the one page
    Matcher trailer = Pattern.compile("trailer\n<</Root (\\d+) 0 R/Info (\\d+) 0 R/Size (\\d+)/ID \\[<00ff><00ff>\\]>>\n")
        .matcher(text);
    assertTrue(trailer.find());
    assertEquals(size, Integer.parseInt(trailer.group(3)));
    String catalog = object(text, Integer.parseInt(trailer.group(1)));
    Matcher pages = Pattern.compile("<</Type/Catalog/Pages (\\d+) 0 R>>").matcher(catalog);
    assertTrue(catalog, pages.find());
    String tree = object(text, Integer.parseInt(pages.group(1)));
    Matcher kids = Pattern.compile("<</Type/Pages/Count 1/Kids\\[(\\d+) 0 R\\]>>").matcher(tree);
    assertTrue(tree, kids.find());
    String pageObject = object(text, Integer.parseInt(kids.group(1)));
    assertTrue(pageObject, pageObject.contains("/Type/Page/Parent " + pages.group(1) + " 0 R"));
    assertTrue(pageObject, pageObject.contains("/Resources<</XObject<</img0 1 0 R>>"));
    assertTrue(pageObject, pageObject.contains("/MediaBox[0 0 612 792]"));
    assertTrue(object(text, Integer.parseInt(trailer.group(2))).contains("/Producer(unit test)"));

    // the image stream carries the JPEG whole, with its length
    String imageObject = object(text, 1);
    assertTrue(imageObject, imageObject.contains("/Width 40/Height 20/BitsPerComponent 8/ColorSpace/DeviceRGB/Length " + jpeg.length + "/Filter/DCTDecode>>stream\n"));
    int data = text.indexOf("stream\n", text.indexOf("1 0 obj\n")) + "stream\n".length();
    assertArrayEquals(jpeg, Arrays.copyOfRange(out, data, data + jpeg.length));
    assertTrue(text.startsWith("\nendstream\nendobj\n", data + jpeg.length));
    assertTrue(object(text, 2).contains("/img0 Do"));
  }

  private static String object(String text, int number) {
    int start = text.indexOf("\n" + number + " 0 obj\n") + 1;
    return text.substring(start, text.indexOf("endobj\n", start));
  }

  private static byte[] jpeg(int width, int height) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
    return out.toByteArray();
  }
}
