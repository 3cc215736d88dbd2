/*
 * Passes each RunnableScheduledFuture call to the wrapped task. Future methods go through Guava's
 * SimpleForwardingFuture, while run, isPeriodic, getDelay and compareTo call the delegate
 * directly. Because delay and ordering come from the delegate, a scheduled executor can queue the
 * wrapper just as it would the task.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

class ForwardingScheduledFuture<V> extends ForwardingFuture.SimpleForwardingFuture<V>
        implements RunnableScheduledFuture<V>
{
  private final RunnableScheduledFuture<V> delegate;

  public ForwardingScheduledFuture(RunnableScheduledFuture<V> future) {
    super(future);
    this.delegate = future;
  }

  @Override
  public void run() {
    this.delegate.run();
  }

  @Override
  public final boolean isPeriodic() {
    return this.delegate.isPeriodic();
  }

  @Override
  public final long getDelay(TimeUnit timeUnit) {
    return this.delegate.getDelay(timeUnit);
  }

  @Override
  public final int compareTo(Delayed o) {
    return this.delegate.compareTo(o);
  }
}
