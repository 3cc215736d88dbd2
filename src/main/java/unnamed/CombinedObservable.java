/*
 * Combines a fixed list of observables into one whose value is the list of their values, in the
 * same order. observe gives each source a ListIndexObserver. All of these share one CombinedState
 * and one SerialExecutor, and observe returns a group that closes every subscription.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class CombinedObservable implements Observable {
  public final List observables;

  public CombinedObservable(Collection observables) {
    // The sources are copied into an immutable list, so later changes to the passed collection
    // don't reach this observable.
    this.observables = ImmutableList.copyOf(observables);
  }

  @Override
  public Object getValue() {
    ArrayList results = new ArrayList();
    Iterator iterator = this.observables.iterator();
    while (iterator.hasNext()) {
      Observable observable = (Observable) iterator.next();
      results.add(observable.getValue());
    }
    return results;
  }

  @Override
  public NoThrowCloseable observe(ValueObserver observer, Executor executor) {
    // With no sources, no per-index observer would ever report. So a task goes to the observer's
    // executor at once, and the caller gets a closeable with nothing to close.
    if (this.observables.isEmpty()) {
      executor.execute(new DeferredTask(observer, 18));
      return new NoOpCloseable();
    }
    CombinedState combinedState = new CombinedState(this, observer, executor);
    CloseableGroup closeableGroup = new CloseableGroup();
    // One SerialExecutor shared by all sources runs the per-index updates one at a time.
    SerialExecutor serialExecutor = new SerialExecutor();
    int i = 0;
    while (i < (int) this.observables.size()) {
      ListIndexObserver listIndexObserver = new ListIndexObserver(combinedState, i);
      closeableGroup.add(((Observable) this.observables.get(i)).observe(listIndexObserver, serialExecutor));
      i++;
    }
    return closeableGroup;
  }
}
