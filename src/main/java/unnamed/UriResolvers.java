package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

/** How a proto data store's uri becomes the uri its file is kept at (ExperimentsHelper). */
public final class UriResolvers {
    /** The uri as given: a data store's file is kept where its config's uri says. */
    public static final AsyncFunction DEFAULT = uri -> Futures.immediateFuture((Uri) uri);

    private UriResolvers() {
    }
}
