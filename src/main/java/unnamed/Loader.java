/*
 * Contract for starting an asynchronous owner load from a store, id and length.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

interface Loader {

  ListenableFuture load(OwnerStore source, String id, int length);
}
