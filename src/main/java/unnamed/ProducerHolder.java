/*
 * Declares one no-argument method that returns a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProducerHolder {
    ListenableFuture produce();
}
