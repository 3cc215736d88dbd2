package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher of the blocking coroutine context (DependencyFactory2 kind 15): coroutines of that
 * context resume on the threads kept for blocking work (kotlinx's IO dispatcher). holder is the
 * context's ThreadLocalHolder, which carries errors the blocking work could not throw.
 */
public final class ContinuationAdapter extends CoroutineDispatcher {
  public final ThreadLocalHolder holder;

  public ContinuationAdapter(ThreadLocalHolder holder) {
    this.holder = holder;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    Dispatchers.getIO().dispatch(context, block);
  }

  @Override
  public String toString() {
    return "BlockingDispatcher";
  }
}
