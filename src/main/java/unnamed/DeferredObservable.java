/*
 * A ConcurrentObservable that ignores a value equal to the current one. While pendingCount is
 * positive, it keeps the latest value in pendingValue instead of publishing it.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredObservable extends ConcurrentObservable {
  public int pendingCount;
  public volatile Object pendingValue;

  public DeferredObservable(Object value, SerialExecutor serialExecutor) {
    super(value, serialExecutor);
    this.pendingCount = 0;
    this.pendingValue = null;
  }

  public final NoThrowCloseable lazySubscribe() {
    this.executor.execute(new DeferredTask(this, 19));
    // The AtomicBoolean makes the returned closeable act on its first close only.
    return new SwitchCloseable(this, new AtomicBoolean(false), 0);
  }

  @Override
  public final void setValue(Object value) {
    if (this.pendingCount <= 0) {
      // Objects.equal counts two nulls as equal, so setting null over null does nothing.
      if (Objects.equal(this.value, value)) {
        return;
      }
      super.setValue(value);
      return;
    }
    this.pendingValue = value;
  }
}
