package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes: a bytes field's value (the ByteString role). */
public final class ByteBlob {
    public static final ByteBlob EMPTY = new ByteBlob(new byte[0]);
    /** The name the generated messages use for EMPTY. */
    public static final ByteBlob b = EMPTY;

    private final byte[] bytes;
    private int hash;

    private ByteBlob(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A blob holding a copy of bytes. */
    public static ByteBlob copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteBlob copyFrom(byte[] bytes, int offset, int length) {
        return length == 0 ? EMPTY : new ByteBlob(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public static ByteBlob v(byte[] bytes) {
        return copyFrom(bytes);
    }

    public static ByteBlob copyFromUtf8(String text) {
        return wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Takes bytes without copying; the caller must not change them afterwards. */
    static ByteBlob wrap(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new ByteBlob(bytes);
    }

    /** A stream collecting bytes into a new blob. */
    public static ByteBlobOutput newOutput() {
        return new ByteBlobOutput();
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteBlob && Arrays.equals(bytes, ((ByteBlob) other).bytes));
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            h = Arrays.hashCode(bytes);
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    @Override
    public String toString() {
        return "ByteBlob[size=" + bytes.length + "]";
    }
}
