package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Fetches a named config; the future gives its value. */
public interface ConfigCallable {
    ListenableFuture fetch(String name);
}
