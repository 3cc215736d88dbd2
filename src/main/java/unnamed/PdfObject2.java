package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public abstract class PdfObject2 {

    public long offset = 0; // Position of this object in the PDF file.

    /** Writes the object to output stream complying with the style defined in the specification. */
    public final void writeTo(OutputStream out) throws IOException {
        // Order is fixed as header, body, trailer; subclasses supply only the parts.
        writeHeader(out);
        writeBody(out);
        writeTrailer(out);
    }

    /** Writes token for the beginning of an object. */
    protected abstract void writeHeader(OutputStream out) throws IOException;

    /** Writes the body part of the given object. */
    protected abstract void writeBody(OutputStream out) throws IOException;

    /** Writes token for the ending of an object. */
    protected abstract void writeTrailer(OutputStream out) throws IOException;

    public static final byte[] toBytes(String str) {
        try {
            // ISO-8859-1 maps each char to one byte, so byte count equals string length; every
            // Java platform must support it.
            return str.getBytes("ISO-8859-1");
        } catch(UnsupportedEncodingException e) {
            // Won't happen
            return null;
        }
    }
}
