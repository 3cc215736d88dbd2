/*
 * Forwards a value to the wrapped observer, on the given executor, only when it differs by
 * Objects.equal from the last value forwarded. The last value starts as null, so a first value of
 * null is never forwarded.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.concurrent.Executor;

final class DistinctValueObserver implements ValueObserver {
  final Executor executor;
  final ValueObserver observer;
  Object value;

  public DistinctValueObserver(Executor executor, ValueObserver observer) {
    this.executor = executor;
    this.observer = observer;
    this.value = null;
  }

  @Override
  public void accept(Object obj) {
    if (!Objects.equal(this.value, obj)) {
      this.value = obj;
      this.executor.execute(new ValueTask(this.observer, obj, 19));
    }
  }
}
