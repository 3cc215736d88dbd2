package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * A storage backend of the file storage (FlagManager as MobStore's FileStorage): it handles the
 * URIs whose scheme is its name.
 */
public interface Backend {
    /** The URI scheme this backend serves, e.g. "android". */
    String name();

    void rename(Uri from, Uri to) throws IOException;

    void deleteFile(Uri uri) throws IOException;

    boolean exists(Uri uri);
}
