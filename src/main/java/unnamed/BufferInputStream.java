/*
 * Reads a ByteBuffer as an InputStream; each read and skip moves the buffer's own position, so
 * other users of the buffer see those bytes as already consumed.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads the remaining bytes of a buffer, moving the buffer's position as it goes. */
public final class BufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        // Masking with 0xff turns a byte such as -1 into 255, so -1 only ever means the end.
        return this.buffer.hasRemaining() ? this.buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, this.buffer.remaining());
        this.buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public long skip(long count) {
        // Clamped to 0..remaining: a negative count skips nothing, and too large a count stops at
        // the end.
        int skipped = (int) Math.max(0, Math.min(count, this.buffer.remaining()));
        this.buffer.position(this.buffer.position() + skipped);
        return skipped;
    }
}
