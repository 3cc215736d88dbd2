package unnamed;

import java.util.concurrent.Executor;

/**
 * A value that can be read now or observed for later changes.
 */
public interface Observable {

  // Returns the current value of this observable.
  Object getValue();

  // Registers the given observer to be called with values on the given executor.
  NoThrowCloseable observe(ValueObserver observer, Executor executor);
}
