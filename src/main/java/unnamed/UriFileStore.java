package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * The files of proto data stores, named by file: URIs. Writes replace a file atomically (a
 * temporary file renamed over it); open(uri) takes the URI's lock, held until the returned handle
 * is closed. File work runs on executor.
 */
public final class UriFileStore {
    private static final Map<String, Semaphore> LOCKS = new HashMap<>();

    public final Executor executor;

    public UriFileStore(Executor executor) {
        this.executor = executor;
    }

    static File fileOf(Uri uri) {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            throw new IllegalArgumentException("Not a file URI: " + uri);
        }
        return new File(uri.getPath());
    }

    /** Takes uri's lock (waiting for it); closing the handle gives it back, once. */
    public Closeable open(Uri uri, ReadOptions options) throws java.io.InterruptedIOException {
        Semaphore lock;
        synchronized (LOCKS) {
            String key = fileOf(uri).getAbsolutePath();
            lock = LOCKS.get(key);
            if (lock == null) {
                lock = new Semaphore(1);
                LOCKS.put(key, lock);
            }
        }
        try {
            lock.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.io.InterruptedIOException("Interrupted waiting for " + uri);
        }
        Semaphore held = lock;
        boolean[] released = new boolean[1];
        return () -> {
            synchronized (released) {
                if (!released[0]) {
                    released[0] = true;
                    held.release();
                }
            }
        };
    }

    /** The file's bytes, or null when there is no file. */
    public byte[] readFile(Uri uri) throws IOException {
        File file = fileOf(uri);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Replaces the file's content with data; the old content stays whole until the new one is. */
    public void writeFile(Uri uri, byte[] data) throws IOException {
        File file = fileOf(uri);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File temporary = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temporary)) {
            out.write(data);
            out.getFD().sync();
        }
        if (!temporary.renameTo(file)) {
            temporary.delete();
            throw new IOException("Cannot replace " + file);
        }
    }

    /** Deletes the file; true when it is gone. */
    public Boolean removeFile(Uri uri) {
        File file = fileOf(uri);
        return !file.exists() || file.delete();
    }
}
