package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * A future with resources to close once its value has been used, as an AsyncChain keeps them
 * (each step gets a closer to register them on). Started with from (a future) or submit (work
 * that starts a chain on an executor); finishToFuture ends it, and the resources are closed when
 * that future is done.
 */
public final class FutureChain {
  public final AsyncChain chain;

  private FutureChain(AsyncChain chain) {
    this.chain = chain;
  }

  /** A chain over future, with nothing to close yet. */
  public static FutureChain from(ListenableFuture future) {
    return new FutureChain(AsyncChain.wrap(future));
  }

  /**
   * Runs work on executor; the chain it starts (a FutureChain or AsyncChain, or else a future or
   * a plain value) gives this chain its value and is closed with it.
   */
  public static FutureChain submit(iba work, Executor executor) {
    SettableFuture result = SettableFuture.create();
    FutureChain chain = from(result);
    executor.execute(() -> {
      try {
        Object started = work.a();
        if (started instanceof FutureChain) {
          started = ((FutureChain) started).chain;
        }
        if (started instanceof AsyncChain) {
          ((AsyncChain) started).bind(chain.chain.completion);
          result.setFuture(((AsyncChain) started).future);
        } else if (started instanceof ListenableFuture) {
          result.setFuture((ListenableFuture) started);
        } else {
          result.set(started);
        }
      } catch (Throwable t) {
        result.setException(t);
      }
    });
    return chain;
  }

  /** The next chain: mapper's value for this chain's value, computed on executor. */
  public FutureChain transform(TokenMapper mapper, Executor executor) {
    return new FutureChain(chain.transform(mapper, executor));
  }

  /** The next chain: the value of the chain that function starts from this chain's value. */
  public FutureChain transformAsync(TokenFunction function, Executor executor) {
    return new FutureChain(chain.transformAsync(function, executor));
  }

  /** Ends the chain: its value, with the resources closed once that future is done. */
  public FluentFuture finishToFuture() {
    return FluentFuture.from(chain.build());
  }

  /** The chain's value, without ending it. */
  public ListenableFuture future() {
    return Futures.nonCancellationPropagating(chain.future);
  }
}
