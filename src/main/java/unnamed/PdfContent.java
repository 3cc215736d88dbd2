package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Content stream object holding the page draw commands that place the image on the page.
 */
public final class PdfContent extends PdfStreamObject {

    private static final Logger4 LOG = new Logger4();

    private final PdfImage2 image;  // The image to draw.

    @Override
    protected final void writeBody(OutputStream out) throws IOException {
        // Set up the page draw commands.
        float[] matrix = image.getTransform();
        // The translation is the page offset minus the rotated image's lowest corner, so that
        // corner lands at (offsetX, offsetY).
        matrix[4] = image.offsetX - matrix[4];
        matrix[5] = image.offsetY - matrix[5];
        String command = String.format(Locale.US, "q %.2f %.2f %.2f %.2f %.2f %.2f cm /%s Do Q\n\n",
                matrix[0], matrix[1], matrix[2], matrix[3], matrix[4], matrix[5], image.getResourceName());
        LOG.debug("Writing page content: %s", command);
        byte[] bStrCon = PdfObject2.toBytes(command);

        // Write the length header and the stream.
        String header = String.format(Locale.US, "<</Length %d>>", bStrCon.length);
        // Length counts only the command bytes, not the stream markers. toBytes gives one byte per
        // char, so it matches the text.
        out.write(PdfObject2.toBytes(header));
        out.write(PdfStreamObject.STREAM_START);
        out.write(bStrCon);
        out.write(PdfStreamObject.STREAM_END);
    }

    /** Constructor. */
    public PdfContent(PdfImage2 image) {
        this.image = image;
    }
}
