/*
 * transform builds a ConvertingObservable from the source and converter, then wraps it so that
 * observers see only changed values.
 */
package unnamed;

import com.google.common.base.Function;

public final class Observables {
  public static final NoThrowCloseable EMPTY_SUBSCRIPTION = new NoOpCloseable();

  public static Observable transform(Observable observable, Function converter) {
    return FilteredObservable.wrap(new ConvertingObservable(observable, converter, observable));
  }
}
