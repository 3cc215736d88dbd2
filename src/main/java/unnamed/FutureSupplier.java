/*
 * Yields a ListenableFuture on each call; AuthRetryHandler uses it as the fallback source of an
 * account future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

interface FutureSupplier {

  ListenableFuture get();
}
