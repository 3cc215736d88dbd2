/*
 * Stream and file helpers that copy a stream in 1 KB chunks, write a stream to a path, and replace
 * characters unsafe in file names with underscores.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class FileUtils {
    /**
     * Filled once in the static block below; it holds Character values, so each lookup boxes the
     * char.
     */
    private static final ImmutableSet INVALID_FILE_CHARS;

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(1024);
        while (true) {
            int read = inputStream.read(allocate.array());
            // Stops at the first read returning 0 or less, including -1 at end of stream; neither
            // stream is closed here.
            if (read > 0) {
                outputStream.write(allocate.array(), 0, read);
            } else {
                return;
            }
        }
    }

    public static void writeToFile(InputStream inputStream, String str) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(str);
        try {
            copyStream(inputStream, fileOutputStream);
        } catch (Throwable th) {
            try {
                fileOutputStream.close();
            } catch (Throwable th2) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(th, new Object[]{th2});
                } catch (Exception e) {
                }
            }
            throw th;
        }
        fileOutputStream.close();
    }

    public static final String sanitizeFileName(String str) {
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // Each listed character becomes '_' and the length never changes, so "a/b:c" yields
            // "a_b_c".
            if (INVALID_FILE_CHARS.contains(Character.valueOf(charArray[i]))) {
                charArray[i] = '_';
            }
        }
        return new String(charArray);
    }

    static {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.add('|');
        builder.add('\\');
        builder.add('?');
        builder.add('*');
        builder.add('<');
        builder.add('\"');
        builder.add(':');
        builder.add('>');
        builder.add('+');
        builder.add('[');
        builder.add(']');
        builder.add('/');
        builder.add('\'');
        INVALID_FILE_CHARS = builder.build();
    }
}
