/*
 * Implements OwnerStore over two stores by forwarding every call to a SourceController that the
 * constructor builds from them. The controller is also handed this instance. Each method reads the
 * delegate at call time and returns the delegate's result unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class MergedSource implements OwnerStore {

  /**
   * Public and not final, so it can be replaced after construction; calls after a replacement go
   * to the new store.
   */
  public OwnerStore delegate;

  public final List listeners = new ArrayList();

  @Override
  public final ListenableFuture loadOwners() {
    return delegate.loadOwners();
  }

  @Override
  public final ListenableFuture reloadOwners() {
    return delegate.reloadOwners();
  }

  @Override
  public final void registerObserver(SourceListener listener) {
    delegate.registerObserver(listener);
  }

  @Override
  public final void unregisterObserver(SourceListener listener) {
    delegate.unregisterObserver(listener);
  }

  @Override
  public final ListenableFuture fetchOwnerStatus(String id, int pageNumber) {
    return delegate.fetchOwnerStatus(id, pageNumber);
  }

  @Override
  public final ListenableFuture fetchOwnerDetails(String owner, int index) {
    return delegate.fetchOwnerDetails(owner, index);
  }

  public MergedSource(OwnerStore first, OwnerStore second) {
    // This instance is passed while its constructor is still running, before delegate is assigned.
    delegate = new SourceController(this, first, second);
  }
}
