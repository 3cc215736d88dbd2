package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Creates the PDF object within the PDF file, which is of a picture. There isn't much that's done
 * in this class, but it basically figures out what is the height and width of the image that we're
 * converting to PDF.
 */
public final class PdfImage2 extends PdfStreamObject {

    private static final Logger4 LOG =
            new Logger4(PdfImage2.class.getSimpleName(), "");

    public float offsetX;  // Offset of the image on the page from the left side in PDF points.
    public float offsetY;  // Offset of the image on the page from the bottom in PDF points.
    public float rotation;  // Rotation in radians.
    public float scaledWidth;   // Used for the internal scaling of the image within the page.
    public float scaledHeight;  // Used for the internal scaling of the image within the page.

    public int pixelWidth;  // Width of the image, in pixels.
    public int pixelHeight; // Height of the image, in pixels.

    public int index; // Index of the image.
    private final String path;  // The full path to the JPEG file.
    private final boolean grayscale;  // Whether or not the JPEG file is grayscale.
    private final long fileLength; // The length of the JPEG file in bytes.

    @Override
    protected final void writeBody(OutputStream out) throws IOException {
        // Write the header.
        String header = String.format(Locale.US, "<</Type/XObject/Subtype/Image/Width %d/Height %d"
                        + "/BitsPerComponent %d", pixelWidth, pixelHeight,
                8);
        // BitsPerComponent is always 8.
        out.write(PdfObject2.toBytes(header));

        // Write the color space and length.
        String footer = String.format(Locale.US, "/ColorSpace/%s/Length %d/Filter/DCTDecode>>",
                grayscale ? "DeviceGray" : "DeviceRGB", fileLength);
        // DCTDecode marks the stream as JPEG bytes copied as is; grayscale must match the file's
        // color space.
        out.write(PdfObject2.toBytes(footer));

        // Copy the image data.
        InputStream stream = new FileInputStream(path);
        try {
            out.write(PdfStreamObject.STREAM_START);
            byte[] buffer = new byte[65536]; // For temporary binary data.
            int numRead;  // Used by the stream reader to get the actual number of bytes read.
            // Copies in 64 KiB chunks until end of file.
            while((numRead = stream.read(buffer)) != -1) {
                out.write(buffer, 0, numRead);
            }
            out.write(PdfStreamObject.STREAM_END);
        } finally {
            stream.close();
        }
        System.gc();
    }

    /** Creates the PDF image object. */
    public PdfImage2(String path, boolean grayscale) throws FileNotFoundException {
        this.path = path;
        this.grayscale = grayscale;
        // Length is measured here, not at write time. The file must not change before writeBody,
        // or /Length will not match the copied bytes.
        this.fileLength = new File(path).length();

        InputStream stream = new FileInputStream(path);
        try {
            // Try to get the image's size so we know how big it should be on the PDF page.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded, so no pixel memory is allocated. If decoding fails,
            // outWidth and outHeight are -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            pixelWidth = options.outWidth;
            pixelHeight = options.outHeight;

            // The scaled size defaults to the pixel size.
            scaledWidth = pixelWidth;
            scaledHeight = pixelHeight;
        } finally {
            try {
                stream.close();
            } catch(IOException e) {
                // A close failure is only logged, so the size already read is kept.
                LOG.error(e, "Failed to close file: %s", path);
            }
        }
    }

    /** Returns the name to use for this Resource. */
    public String getResourceName() {
        // Page and content stream both refer to this name, so index must be unique per document,
        // e.g. index 3 gives img3.
        return String.format(Locale.US, "img%d", index);
    }

    /**
     * Returns the scaled, rotated matrix in elements 0-3 and, in elements 4-7, offsets of the
     * rotated image's corners that depend on the rotation quadrant.
     */
    public float[] getTransform() {
        // Elements 0-3 scale then rotate; e.g. width 100, height 50, rotation π/2 gives [0, 100,
        // -50, 0].
        float[] matrix = new float[8];
        float cos = (float) Math.cos(rotation);
        float sin = (float) Math.sin(rotation);
        matrix[0] = scaledWidth * cos;
        matrix[1] = scaledWidth * sin;
        matrix[2] = -scaledHeight * sin;
        matrix[3] = scaledHeight * cos;
        // Elements 4-5 are the lowest x and y of the rotated corners, and 6-7 the highest. With
        // rotation π/2, 4-5 are -50 and 0. The branches assume [0, 2π): negative values take the
        // first, 2π or more the last.
        if (rotation < Math.PI / 2.0) {
            matrix[4] = matrix[2];
            matrix[5] = 0.0f;
            matrix[6] = matrix[0];
            matrix[7] = matrix[1] + matrix[3];
        } else if (rotation < Math.PI) {
            matrix[4] = matrix[0] + matrix[2];
            matrix[5] = matrix[3];
            matrix[6] = 0.0f;
            matrix[7] = matrix[1];
        } else if (rotation < 3.0 * Math.PI / 2.0) {
            matrix[4] = matrix[0];
            matrix[5] = matrix[1] + matrix[3];
            matrix[6] = matrix[2];
            matrix[7] = 0.0f;
        } else {
            matrix[4] = 0.0f;
            matrix[5] = matrix[1];
            matrix[6] = matrix[0] + matrix[2];
            matrix[7] = matrix[3];
        }
        return matrix;
    }
}
