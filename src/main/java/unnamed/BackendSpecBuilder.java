package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Builds the backend that serves the app's own files under the "android" scheme:
 * android://<package>/<root>/<path>, where root is "files", "cache", "managed" (files/managed)
 * or "nobackup". contextHelper is kept for the storage that uses the backend.
 */
public final class BackendSpecBuilder {
    public final Context context;
    public Object contextHelper;

    public BackendSpecBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a new backend. Backends keep no state but the context, so several can serve
     * the same files.
     */
    public Backend build() {
        return new AndroidFileBackend(this.context);
    }

    /** The files of the app's data directories, addressed by android:// URIs. */
    static final class AndroidFileBackend implements Backend {
        private final Context context;

        AndroidFileBackend(Context context) {
            this.context = context;
        }

        @Override
        public String name() {
            return "android";
        }

        /** The file uri names; its authority must be this app's package. */
        File toFile(Uri uri) throws FileNotFoundException {
            if (!"android".equals(uri.getScheme()) || !this.context.getPackageName().equals(uri.getAuthority())) {
                throw new FileNotFoundException("Not a file of this app: " + uri);
            }
            List<String> segments = uri.getPathSegments();
            if (segments.isEmpty()) {
                throw new FileNotFoundException("No root directory in " + uri);
            }
            File root;
            switch (segments.get(0)) {
                case "files":
                    root = this.context.getFilesDir();
                    break;
                case "cache":
                    root = this.context.getCacheDir();
                    break;
                case "managed":
                    root = new File(this.context.getFilesDir(), "managed");
                    break;
                case "nobackup":
                    root = this.context.getNoBackupFilesDir();
                    break;
                default:
                    throw new FileNotFoundException("Unknown root directory in " + uri);
            }
            File file = root;
            for (String segment : segments.subList(1, segments.size())) {
                if (segment.equals("..")) {
                    throw new FileNotFoundException("Path leaves its root: " + uri);
                }
                file = new File(file, segment);
            }
            return file;
        }

        @Override
        public void rename(Uri from, Uri to) throws IOException {
            File target = toFile(to);
            File parent = target.getParentFile();
            // The target's missing parent directories are made first. isDirectory is tested before
            // mkdirs because mkdirs returns false for a directory that already exists.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            if (!toFile(from).renameTo(target)) {
                throw new IOException("Cannot rename " + from + " to " + to);
            }
        }

        @Override
        public void deleteFile(Uri uri) throws IOException {
            File file = toFile(uri);
            // A directory or a missing file gives FileNotFoundException. IOException is kept for a
            // file that exists but could not be deleted.
            if (!file.isFile()) {
                throw new FileNotFoundException(uri + " is not a file");
            }
            if (!file.delete()) {
                throw new IOException("Cannot delete " + uri);
            }
        }

        @Override
        public boolean exists(Uri uri) {
            try {
                // A URI that toFile refuses reports false here instead of throwing.
                return toFile(uri).exists();
            } catch (FileNotFoundException e) {
                return false;
            }
        }
    }
}
