package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The sync manager's own small store (DispatchCallable kinds 8 and 9): one SessionMessage in a file,
 * holding the sync epoch (timeoutMillis, the time sync was first set up) and the ids of the accounts
 * it syncs (items). epoch caches the epoch once initialized; rwLock guards reads and writes of the
 * file.
 */
public final class SyncDataStore {
    public static final Logger5 LOGGER = Logger5.forClass("com/google/apps/tiktok/sync/impl/SyncManagerDataStore");

    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile long epoch;
    private final File file;

    public SyncDataStore(File file) {
        this.file = file;
    }

    /** The stored message; the empty message when nothing was stored yet. */
    public SessionMessage readMessage() throws IOException {
        rwLock.readLock().lock();
        try (InputStream in = new FileInputStream(file)) {
            return (SessionMessage) SessionMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(in);
        } catch (FileNotFoundException e) {
            return SessionMessage.DEFAULT_INSTANCE;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /** Replaces the stored message: written to a temporary file first, then moved over the old one. */
    public void writeMessage(SessionMessage message) throws IOException {
        rwLock.writeLock().lock();
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Could not create " + parent);
            }
            File temp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(temp)) {
                message.writeTo(out);
            }
            if (!temp.renameTo(file)) {
                throw new IOException("Could not replace " + file);
            }
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /** Logs a failed read or write; the callers go on with a fallback value. */
    public void reportError(IOException e) {
        LogHelper.log(LOGGER.atSevere(), "Could not access the sync data store " + file,
                "com/google/apps/tiktok/sync/impl/SyncManagerDataStore", "reportError", 0,
                "SyncManagerDataStore.java", e);
    }
}
