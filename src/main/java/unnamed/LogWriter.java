/*
 * Turns character output into debug log lines under a fixed tag, one log call per
 * newline-terminated line. Characters build up in a buffer; a newline, flush() or close() logs the
 * buffered text and clears the buffer.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

final class LogWriter extends Writer {
    private final StringBuilder buffer;
    private final String tag;

    public LogWriter() {
        StringBuilder stringBuilder = new StringBuilder(128);
        this.buffer = stringBuilder;
        String fm = "FragmentManager";
        this.tag = fm;
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        int i = 0;
        while(i < length) {
            // The newline itself is never logged, and back-to-back newlines log nothing because
            // the buffer is already empty.
            char c = chars[offset + i];
            if(c != '\n'){
                StringBuilder buffer_str = this.buffer;
                buffer_str.append(c);
            } else {
                this.flushLine();
            }
            ++i;
        }
    }

    private final void flushLine() {
        StringBuilder buffer_1 = this.buffer;
        int bufferLength = buffer_1.length();
        // Skipping an empty buffer keeps blank lines and repeated flushes from producing empty log
        // entries.
        if(bufferLength > 0) {

            String tag_1 = this.tag;
            StringBuilder buffer_2 = this.buffer;
            String msg0 = buffer_2.toString();
            Log.d(tag_1, msg0);

            StringBuilder buffer_3 = this.buffer;
            int end = buffer_3.length();
            buffer_3.delete(0, end);
        }
    }

    @Override
    public final void close() {
        // Only logs the pending partial line; writes after close() keep working.
        this.flushLine();
    }

    @Override
    public final void flush() {
        this.flushLine();
    }
}
