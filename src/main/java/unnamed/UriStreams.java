package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Opens a URI for writing: a file URI (or a bare path) as a file, any other URI through the
 * content resolver. WriteOptions.append keeps what is there and writes after it.
 */
public final class UriStreams {
    private UriStreams() {}

    public static OutputStream openOutputStream(Context context, Uri uri, WriteOptions options) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(file, options.append);
        }
        OutputStream stream = context.getContentResolver().openOutputStream(uri, options.append ? "wa" : "wt");
        if (stream == null) {
            throw new FileNotFoundException("Content resolver returned null value for " + uri);
        }
        return stream;
    }
}
