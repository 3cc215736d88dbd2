package unnamed;

import java.io.ByteArrayOutputStream;

/** An output stream whose bytes become a ByteBlob (ByteBlob.newOutput()). */
public final class ByteBlobOutput extends ByteArrayOutputStream {
    public synchronized ByteBlob toByteBlob() {
        return ByteBlob.wrap(toByteArray());
    }

    public ByteBlob toByteString() {
        return toByteBlob();
    }
}
