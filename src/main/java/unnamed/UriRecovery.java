package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 7: writes the value recovered for a file that failed to load back to the file, so the next
 * read finds it, and gives the value.
 */
public final class UriRecovery implements AsyncFunction {
    private final UriContentLoader loader;
    private final Uri uri;
    private final int kind;

    public UriRecovery(UriContentLoader loader, Uri uri, int kind) {
        this.loader = loader;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object recovered) {
        loader.writeQueue.write(uri, recovered);
        return Futures.immediateFuture(recovered);
    }
}
