/*
 * Creates the missing parent directories of a file, reporting any failure as an unchecked throw.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;

public final class FileUtil {
    public static final BitmapHolder helper = new BitmapHolder();

    public static void createParentDirs(File file) {
        try {
            Preconditions.checkNotNull(file);
            // Resolving the canonical form first gives a relative name such as a bare file name a
            // real parent. A null parent, as for a root path, returns with nothing to do.
            File canonicalFile = file.getCanonicalFile();
            File parentFile = canonicalFile.getParentFile();
            if (parentFile == null) {
                return;
            }
            // mkdirs returns false when the directory already exists, so the isDirectory check,
            // not this result, decides failure.
            boolean ignored = parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                String valueOf = String.valueOf(file);
                throw new IOException(new StringBuilder(valueOf.length() + 38).append("Unable to create parent directories of ")
                        .append(valueOf)
                        .toString());
            }
        } catch (Throwable $throwable) {
            // Checked exceptions such as the IOException above, and the null-check failure, leave
            // this method unwrapped even though it declares none.
            throw rethrowUnchecked($throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown as is.
        throw (T) t;
    }
}
