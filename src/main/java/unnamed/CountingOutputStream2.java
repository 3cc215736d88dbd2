/*
 * Forwards every write, flush and close to the wrapped stream and adds the number of bytes written
 * to the public count, which starts at zero and is never reset.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Used to keep track of the number of bytes written to the output stream.
 */
public final class CountingOutputStream2 extends OutputStream {

    private final OutputStream out;
    public int count = 0;

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void write(int str) throws IOException {
        out.write(str);
        ++count;
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int start, int len) throws IOException {
        // Counted before delegating, so len is added even if the wrapped write throws; the other
        // writes count only after success.
        count += len;
        out.write(bytes, start, len);
    }

    public CountingOutputStream2(OutputStream out){
        this.out = out;
    }
}
