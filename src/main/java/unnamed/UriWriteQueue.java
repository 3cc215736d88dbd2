package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.Executor;

/**
 * Writes a data store's values to its file, one after another on the store's executor: enqueue
 * writes a value (a message, saved as its bytes) once the file's URI is known (uriFuture).
 * pendingWrite is the last write issued, read under lock.
 */
public final class UriWriteQueue {
    public final ListenableFuture uriFuture;
    public final UriFileStore fileStore;
    public final Object lock = new Object();
    public ListenableFuture pendingWrite;
    private final Executor executor;

    public UriWriteQueue(ListenableFuture uriFuture, UriFileStore fileStore, Executor executor) {
        this.uriFuture = uriFuture;
        this.fileStore = fileStore;
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }

    /** Writes value to the file at uri now. */
    public void write(Uri uri, Object value) {
        byte[] data = value instanceof byte[] ? (byte[]) value : ((GeneratedMessageLite) value).toByteArray();
        try {
            fileStore.writeFile(uri, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes value after the writes queued before it; completes (with null) once it is written. */
    public ListenableFuture enqueue(Object value) {
        SettableFuture done = SettableFuture.create();
        ListenableFuture written = Futures.transformAsync(
                Futures.transform(uriFuture, uri -> value, executor),
                new DispatchingAsyncFunction(this, done, 9), executor);
        done.setFuture(written);
        return done;
    }
}
