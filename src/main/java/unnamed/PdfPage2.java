package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Corresponds to a page in a document.
 */
public final class PdfPage2 extends PdfIndirectObject2 {

    private final PdfPages pages;
    private final PdfContent content; // Contains the page draw commands.
    private final PaperSize size; // Paper size of the page.

    private final PdfImage2 image; // The image shown on the page.

    /**
     * The XObject name must match the one the content stream draws; both come from
     * image.getResourceName().
     */
    @Override
    protected final void writeBody(OutputStream out) throws IOException {
        // Write the header.
        String body = String.format(Locale.US, "<</Type/Page/Parent %s/Contents %s"
                        + "/Resources<</XObject<</%s %s>>", pages.reference(), content.reference(),
                image.getResourceName(), image.reference());
        // %.0f rounds sizes to whole points, e.g. LETTER gives "/MediaBox[0 0 612 792]".
        body += String.format(Locale.US, "/ProcSet [/PDF /Text /ImageB /ImageC /ImageI]>>"
                + "/MediaBox[0 0 %.0f %.0f]>>\n", size.width, size.height);
        out.write(PdfObject2.toBytes(body));
    }

    public PdfPage2(PdfPages pages, PdfImage2 image, PdfContent content, PaperSize size) {
        this.pages = pages;
        this.image = image;
        this.content = content;
        this.size = size;
    }
}
