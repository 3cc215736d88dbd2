package unnamed;

import android.net.Uri;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * A data store value kept in a file (a DataStoreVariant): read() loads it under the file's lock
 * (ContinuationTask kind 1), giving the schema's default value when there is no file yet; a file
 * that cannot be parsed is handled by the fallback policy (a Function from the IOException to the
 * value to use instead, which is then written back, UriRecovery) or fails the read when there is
 * none. write(value) replaces the file.
 */
public final class UriContentLoader implements DataStoreVariant {
    public final ListenableFuture uriFuture;
    public final UriFileStore storage;
    public final GeneratedMessageLite schema;
    public final Object fallbackPolicy;
    public final Executor executor;
    public final UriWriteQueue writeQueue;

    public UriContentLoader(ListenableFuture uriFuture, UriFileStore storage, GeneratedMessageLite schema,
                            Object fallbackPolicy, Executor executor) {
        this.uriFuture = uriFuture;
        this.storage = storage;
        this.schema = schema;
        this.fallbackPolicy = fallbackPolicy;
        this.executor = executor;
        this.writeQueue = new UriWriteQueue(uriFuture, storage, executor);
    }

    /** The value stored at uri, or the schema's default value when nothing is stored. */
    public Object load(Uri uri) throws IOException {
        byte[] data = storage.readFile(uri);
        if (data == null) {
            return schema;
        }
        try {
            ProtoBuilder builder = schema.newBuilder();
            builder.mergeFrom(data);
            return builder.build();
        } catch (InvalidProtoException e) {
            throw new IOException("Cannot parse " + uri, e);
        }
    }

    /** The value to use instead of a file that failed to load, as the policy says. */
    public ListenableFuture recover(IOException failure, Object policy) {
        if (policy instanceof Function) {
            try {
                return Futures.immediateFuture(((Function) policy).apply(failure));
            } catch (RuntimeException e) {
                return Futures.immediateFailedFuture(e);
            }
        }
        return Futures.immediateFailedFuture(failure);
    }

    /** future, with handle closed once it is done. */
    public static ListenableFuture closeWhenDone(ListenableFuture future, NoThrowCloseable handle, Executor executor) {
        future.addListener(handle::close, executor);
        return future;
    }

    @Override
    public ListenableFuture read() {
        AsyncFunction unchanged = Futures::immediateFuture;
        return Futures.submitAsync(new ContinuationTask(this, unchanged, DirectExecutor.INSTANCE, 1), executor);
    }

    @Override
    public ListenableFuture write(Object value) {
        return Futures.transform(writeQueue.enqueue(value), written -> value, DirectExecutor.INSTANCE);
    }
}
