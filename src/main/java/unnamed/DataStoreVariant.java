package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Where a proto data store keeps its value (a file, under some format): read() gives the stored
 * value, write(value) replaces it; both complete when the storage has.
 */
public interface DataStoreVariant {
    ListenableFuture read();

    ListenableFuture write(Object value);
}
