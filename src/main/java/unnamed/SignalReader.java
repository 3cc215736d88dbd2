package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Reads the content at a uri that becomes known later (uriFuture), on executor. A read that
 * fails with an IOException is handed to errorHandler, which may retry it.
 */
public final class SignalReader {
    public final ListenableFuture uriFuture;
    public final Executor executor;
    public final ErrorHandler errorHandler;
    private final ContentResolver resolver;

    public SignalReader(ListenableFuture uriFuture, Executor executor, ErrorHandler errorHandler, ContentResolver resolver) {
        this.uriFuture = uriFuture;
        this.executor = executor;
        this.errorHandler = errorHandler;
        this.resolver = resolver;
    }

    /** All the bytes at uri. */
    public final byte[] readUri(Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        try {
            return ByteStreams.toByteArray(in);
        } finally {
            in.close();
        }
    }

    /** Decides what a failed read turns into: a retry through retry, a fallback value, or the failure. */
    public interface ErrorHandler {
        ListenableFuture handle(IOException error, FutureStep retry);
    }
}
