package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

/**
 * What a page source gives a screen to show: the future of its current content. A FuturesMixin
 * takes it as a source (it is a Supplier of that future); each get() of a chain-backed source ends
 * the chain afresh, so its resources are closed once the value is delivered.
 */
public final class FutureSource implements Supplier<ListenableFuture> {
  private final FutureChain chain;
  private final ListenableFuture future;

  private FutureSource(FutureChain chain, ListenableFuture future) {
    this.chain = chain;
    this.future = future;
  }

  public static FutureSource wrap(FutureChain chain) {
    return new FutureSource(chain, null);
  }

  public static FutureSource fromFuture(ListenableFuture future) {
    return new FutureSource(null, future);
  }

  @Override
  public ListenableFuture get() {
    return chain != null ? chain.finishToFuture() : future;
  }
}
