/*
 * Presents a ByteBuffer as an InputStream. Reads and skips advance the buffer's own position, and
 * mark/reset use the buffer's mark, so the stream and the buffer share one cursor.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class ByteBufferInputStream extends InputStream {
    final ByteBuffer buffer;
    public ByteBufferInputStream(ByteBuffer buf) {
        this.buffer = buf;
    }
    @Override
    public final int available() {
        return this.buffer.remaining();
    }
    @Override
    public final synchronized void mark(int readlimit) {
        ((Buffer) this.buffer).mark();
    }
    @Override
    public final boolean markSupported() {
        return true;
    }
    @Override
    public final int read() {
        try {
            // The unsigned conversion returns 0 to 255, so a byte of 0xFF reads as 255 and cannot
            // be confused with the -1 end marker.
            return Byte.toUnsignedInt(this.buffer.get());
        } catch (BufferUnderflowException e) {
            return -1;
        }
    }
    @Override
    public final int read(byte[] dst, int offset, int byteCount) {
        if (this.buffer.hasRemaining()) {
            // Clamps the count to what remains: with 5 bytes left and 100 requested, 5 are read. A
            // request for 0 bytes while data remains returns 0.
            byteCount = Math.min(byteCount, this.buffer.remaining());
            this.buffer.get(dst, offset, byteCount);
            return byteCount;
        }
        return -1;
    }
    @Override
    public final synchronized void reset() throws IOException {
        try {
            ((Buffer) this.buffer).reset();
        } catch (InvalidMarkException ex) {
            // Resetting when no mark is set surfaces as IOException, as InputStream callers
            // expect.
            throw new IOException(ex);
        }
    }
    @Override
    public final long skip(long byteCount) {
        if (byteCount <= 0L) {
            return 0L;
        }
        // The count is clamped before the int cast, so a huge request skips only what remains;
        // with 10 left and 25 requested, skip returns 10.
        int min = (int) Math.min(this.buffer.remaining(), byteCount);
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }
}
