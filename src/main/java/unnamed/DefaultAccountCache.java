/*
 * Asynchronous cache of the default account with load, read-cached and clear operations, each
 * returning a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface DefaultAccountCache {
    ListenableFuture loadAccount();

    ListenableFuture getCachedAccount();

    ListenableFuture clearAccount();
}
