package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The owner operations of a MergedSource: they go to the first store (the preferred source of the
 * device's accounts) and, once a call on it fails, to the second (the fallback) from then on.
 * owners is the store in use; prepare(state) may set it from what a previous step found (a store,
 * or Boolean.FALSE when the first cannot be used). Observers are registered on both stores, so
 * they hear changes whichever is in use.
 */
public final class SourceController implements OwnerStore {
  public final MergedSource source;
  public final OwnerStore first;
  public final OwnerStore second;
  public volatile OwnerStore owners;

  public SourceController(MergedSource source, OwnerStore first, OwnerStore second) {
    this.source = source;
    this.first = first;
    this.second = second;
    this.owners = first;
  }

  /** Picks the store to load from with what the previous step produced. */
  public void prepare(SourceState state) {
    Object value = state == null ? null : state.value;
    if (value instanceof OwnerStore) {
      owners = (OwnerStore) value;
    } else if (Boolean.FALSE.equals(value)) {
      owners = second;
    }
  }

  /** Runs call on the store in use; if that is the first and the call fails, on the second. */
  private ListenableFuture withFallback(Call call) {
    OwnerStore store = owners;
    ListenableFuture result = call.on(store);
    if (store == second) {
      return result;
    }
    return Futures.catchingAsync(result, Exception.class, (AsyncFunction<Exception, Object>) error -> {
      owners = second;
      return call.on(second);
    }, DirectExecutor.INSTANCE);
  }

  private interface Call {
    ListenableFuture on(OwnerStore store);
  }

  @Override
  public ListenableFuture loadOwners() {
    return withFallback(OwnerStore::loadOwners);
  }

  @Override
  public ListenableFuture reloadOwners() {
    return withFallback(OwnerStore::reloadOwners);
  }

  @Override
  public void registerObserver(SourceListener listener) {
    source.listeners.add(listener);
    first.registerObserver(listener);
    second.registerObserver(listener);
  }

  @Override
  public void unregisterObserver(SourceListener listener) {
    source.listeners.remove(listener);
    first.unregisterObserver(listener);
    second.unregisterObserver(listener);
  }

  @Override
  public ListenableFuture fetchOwnerStatus(String accountId, int subId) {
    return withFallback(store -> store.fetchOwnerStatus(accountId, subId));
  }

  @Override
  public ListenableFuture fetchOwnerDetails(String accountId, int subId) {
    return withFallback(store -> store.fetchOwnerDetails(accountId, subId));
  }
}
