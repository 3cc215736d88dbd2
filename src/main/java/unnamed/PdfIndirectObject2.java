package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * An indirect PDF object: written between an "obj" header carrying its object number and an
 * "endobj" trailer, and referenced from other objects by that number.
 */
public abstract class PdfIndirectObject2 extends PdfObject2 {

    public int objectNumber;

    public final String reference() {
        // Generation is always 0, e.g. object 5 is referenced as "5 0 R"; an unset objectNumber
        // gives 0.
        return String.format(Locale.US, "%d %d R", objectNumber, 0);
    }

    @Override
    protected final void writeHeader(OutputStream out) throws IOException {
        String header = String.format(Locale.US, "%d %d obj\n", objectNumber, /*generation=*/0);
        out.write(PdfObject2.toBytes(header));
    }

    private static final byte[] ENDOBJ = PdfObject2.toBytes("endobj\n");

    @Override
    protected final void writeTrailer(OutputStream out) throws IOException {
        // Every indirect object ends with the same shared bytes.
        out.write(ENDOBJ);
    }
}
