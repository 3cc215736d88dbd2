package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.common.util.concurrent.ExecutionSequencer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The storage of a "signal" proto data store: one proto file at a uri known later (uriFuture).
 * read() parses the file (the schema's default when there is none yet); write(value) replaces it
 * through a temporary file, one write at a time (chain), holding the file's lock (storage). A file
 * that cannot be parsed is replaced by the fallback value. Other apps sharing the file are heard
 * through service (ProcessingCallable kind 0), which drops the cached value.
 */
public final class SignalLoader implements DataStoreVariant {
    private static final String TAG = "SignalLoader";

    /** Locks of the store files of this process, by uri. */
    public static final class FileLocks {
        private static final Map<Uri, ReentrantLock> LOCKS = new HashMap<>();

        /** Holds the file at uri for this thread until the returned handle is closed. */
        public Closeable open(Uri uri, Object options) {
            ReentrantLock lock;
            synchronized (LOCKS) {
                lock = LOCKS.computeIfAbsent(uri, key -> new ReentrantLock());
            }
            lock.lock();
            return lock::unlock;
        }
    }

    public final String name;
    public final ListenableFuture uriFuture;
    public final SignalRegistry registry;
    public final Executor executor;
    public final FlagManager flags;
    public final MultiAppObserver service;
    public final CorruptionHandler handler;
    public final Clock clock;
    public final FileLocks storage = new FileLocks();
    public final ExecutionSequencer chain = ExecutionSequencer.create();
    /** What a file that cannot be parsed is read as. */
    public final Object fallback;
    /** Run after each write: the written value becomes the cached one. */
    public final Runnable completion = this::onWritten;

    private final ConcurrentLinkedQueue<Object> pendingWrites = new ConcurrentLinkedQueue<>();
    private volatile Object cached;
    private volatile Object lastWritten;
    private volatile IOException lastWriteError;

    public SignalLoader(String name, ListenableFuture uriFuture, SignalRegistry registry, Executor executor,
            FlagManager flags, MultiAppObserver service, CorruptionHandler handler, Clock clock,
            byte[] unused1, byte[] unused2, byte[] unused3) {
        this.name = name;
        this.uriFuture = uriFuture;
        this.registry = registry;
        this.executor = executor;
        this.flags = flags;
        this.service = service;
        this.handler = handler;
        this.clock = clock;
        this.fallback = registry.defaultValue();
    }

    @Override
    public ListenableFuture read() {
        Object value = cached;
        if (value != null) {
            return Futures.immediateFuture(value);
        }
        return transformResult(Futures.transformAsync(uriFuture, uri -> {
            try {
                return Futures.immediateFuture(readUri((Uri) uri));
            } catch (SignalException e) {
                return Futures.immediateFailedFuture(e);
            } catch (IOException e) {
                // As ProcessingCallable kind 2: the repaired file is read again.
                return Futures.transformAsync(handleError(e, fallback),
                        unused -> Futures.immediateFuture(readUri((Uri) uri)), executor);
            }
        }, executor));
    }

    @Override
    public ListenableFuture write(Object value) {
        pendingWrites.add(value);
        return new FutureTransform(this, 1).apply(Futures.immediateFuture(value));
    }

    /** Keeps each value read as the cached one. */
    public ListenableFuture transformResult(ListenableFuture future) {
        return Futures.transform(future, value -> {
            cached = value;
            return value;
        }, MoreExecutors.directExecutor());
    }

    /** The message stored at uri; the schema's default when no file exists yet. */
    public Object readUri(Uri uri) throws IOException {
        File file = fileOf(uri);
        if (!file.exists()) {
            return registry.defaultValue();
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (FileNotFoundException e) {
            return registry.defaultValue();
        }
        return registry.parse(bytes);
    }

    /**
     * A read that failed: a file that cannot be parsed is replaced by fallback (the future gives
     * null once it is, and the caller reads the file again: DispatchingAsyncFunction kind 8); other
     * errors fail.
     */
    public ListenableFuture handleError(IOException error, Object fallback) {
        if (!(error instanceof InvalidProtoException)) {
            return Futures.immediateFailedFuture(error);
        }
        Log.w(TAG, "Store " + name + " could not be parsed; replacing it with the fallback value", error);
        return Futures.transformAsync(uriFuture, uri -> chain.submitAsync(() -> {
            try (Closeable lock = storage.open((Uri) uri, null)) {
                try {
                    readUri((Uri) uri);
                } catch (InvalidProtoException e) {
                    writeValue((Uri) uri, fallback);
                }
            }
            return Futures.immediateVoidFuture();
        }, executor), executor);
    }

    /** Writes the oldest pending value to uri, replacing the file at once (via a temporary file). */
    public void upload(Uri uri) throws IOException {
        Object value = pendingWrites.poll();
        if (value == null) {
            return;
        }
        writeValue(uri, value);
        lastWritten = value;
    }

    /** Replaces the file at uri with value at once (via a temporary file). */
    private void writeValue(Uri uri, Object value) throws IOException {
        File file = fileOf(uri);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            lastWriteError = new IOException("Cannot create directory " + parent);
            throw lastWriteError;
        }
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(registry.serialize(value));
            out.getFD().sync();
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            lastWriteError = new IOException("Cannot replace " + file);
            throw lastWriteError;
        }
    }

    /** The result of a write whose upload failed: the failure, once the value future is done. */
    public ListenableFuture recover(ListenableFuture valueFuture) {
        IOException error = lastWriteError != null ? lastWriteError : new IOException("Write failed: " + name);
        return Futures.transformAsync(valueFuture, value -> Futures.immediateFailedFuture(error),
                MoreExecutors.directExecutor());
    }

    /** Closes closeHandle and runs completion when result is done; gives result. */
    public static ListenableFuture combine(ListenableFuture result, NoThrowCloseable closeHandle, Runnable completion) {
        result.addListener(() -> {
            closeHandle.close();
            if (!result.isCancelled()) {
                try {
                    Futures.getDone(result);
                    completion.run();
                } catch (Exception | Error ignored) {
                    // A failed write leaves the cached value as it was.
                }
            }
        }, MoreExecutors.directExecutor());
        return result;
    }

    /** Another app changed the file: the next read goes back to it. */
    public void invalidate() {
        cached = null;
    }

    private void onWritten() {
        Object value = lastWritten;
        if (value != null) {
            cached = value;
        }
    }

    private static File fileOf(Uri uri) throws IOException {
        if (uri.getScheme() != null && !"file".equals(uri.getScheme())) {
            throw new SignalException("Only file uris can be stored: " + uri);
        }
        return new File(uri.getPath());
    }
}
