/*
 * Declares one method that returns a ListenableFuture for asynchronous work.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncProvider {

    ListenableFuture getFuture();
}
