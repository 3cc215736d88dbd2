package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Opens content and file URIs for reading, on executor (AsyncTask2 kind 0 does the opening). */
public final class UriLoader {
    public final PlatformServices storage;
    public final Executor executor;

    public UriLoader(PlatformServices storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    /** An InputStream of the content at uri; the caller closes it. */
    public ListenableFuture openStream(Uri uri) {
        return Futures.submitAsync(new AsyncTask2(this, uri, 0, null, null), executor);
    }
}
