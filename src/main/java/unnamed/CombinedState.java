/*
 * Holds the state that several observers share while combining values: the executor and callback
 * that receive results, a values list, and a done flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CombinedState {
  public boolean done;
  public final Object executor;
  public final Object values;
  public final Object callback;

  public CombinedState(ExecutorSource executor, List values) {
    // This form binds a CallbackHolder to this state and uses it as the callback, instead of an
    // outside observer.
    CallbackHolder callbackHolder = new CallbackHolder(this, null);
    this.callback = callbackHolder;
    this.executor = executor;
    this.values = values;
  }

  public CombinedState(CombinedObservable observable, ValueObserver observer, Executor executor) {
    this.executor = executor;
    this.callback = observer;
    // The list starts with one null slot per source. A null slot marks a source that hasn't
    // reported yet, and ListIndexObserver sets done only once no slot is null.
    ArrayList arrayList = new ArrayList();
    this.values = arrayList;
    int i = 0;
    while (i < (int) observable.observables.size()) {
      ((List) this.values).add((Object) null);
      i++;
    }
    this.done = false;
  }
}
