/*
 * Receives one source's values for a CombinedObservable. It stores each value at its index in the
 * shared values list. Once every slot holds a non-null value, it pushes an immutable copy of the
 * list through the shared executor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class ListIndexObserver implements ValueObserver {
  public final CombinedState state;
  private final int index;

  public ListIndexObserver(CombinedState state, int index) {
    this.state = state;
    this.index = index;
  }

  @Override
  public void accept(Object value) {
    ((List) this.state.values).set(this.index, value);
    // The scan runs only until done is first set; after that, each update is published right away.
    if (!this.state.done) {
      Iterator iterator = ((List) this.state.values).iterator();
      do {
        if (!iterator.hasNext()) {
          this.state.done = true;
          break;
        }
      } while (((Object) iterator.next()) != null);
    }
    if (this.state.done) {
      ImmutableList copyOf2 = ImmutableList.copyOf((Collection) this.state.values);
      ((Executor) this.state.executor).execute(new ValueTask(this, copyOf2, 20));
    }
  }
}
