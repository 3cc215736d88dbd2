/*
 * Wraps an observable so that observers hear only changes. Each subscription wraps the observer in
 * a DistinctValueObserver, and the source delivers to it through a new SerialExecutor. getValue
 * reads the source directly.
 */
package unnamed;

import java.util.concurrent.Executor;

final class FilteredObservable implements Observable {
  private final Observable source;

  @Override
  public final String toString() {
    ToStringBuilder helper = ToStringBuilder.create("FilteredObs");
    helper.add((Object) this.source);
    return helper.toString();
  }

  private FilteredObservable(Observable observable) {
    this.source = observable;
  }

  @Override
  public Object getValue() {
    return this.source.getValue();
  }

  @Override
  public NoThrowCloseable observe(ValueObserver observer, Executor executor) {
    // Each subscription has its own wrapper and its own serial executor, so subscribers share no
    // last-value state.
    return this.source.observe(new DistinctValueObserver(executor, observer), new SerialExecutor());
  }

  // Returns the observable unchanged if it is already filtered.
  public static Observable wrap(Observable observable) {
    if (observable instanceof FilteredObservable) {
      return observable;
    }
    return new FilteredObservable(observable);
  }
}
