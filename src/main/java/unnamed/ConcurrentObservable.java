/*
 * An observable that holds a value and pushes each new value to registered observers. observe
 * wraps an observer with its executor, adds the wrapper to a copy-on-write set, and queues a task
 * on the internal serial executor. accept doesn't set the value directly; it queues a task on that
 * same executor. setValue stores the value and hands it to every registered wrapper.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class ConcurrentObservable implements Observable, ValueObserver {
  public final Executor executor;

  /**
   * volatile, so getValue on any thread sees the latest value stored by setValue.
   */
  public volatile Object value;

  /**
   * Copy-on-write: setValue iterates a snapshot while observers subscribe or unsubscribe. Adding
   * the same wrapper twice keeps only one entry.
   */
  public final Set observers;

  private volatile boolean dispatching;
  
  public ConcurrentObservable(Object value) {
    this(value, new SerialExecutor());
  }
  
  public ConcurrentObservable(Object value, SerialExecutor executor) {
    this.observers = new CopyOnWriteArraySet();
    this.value = value;
    this.executor = executor;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final NoThrowCloseable observe(ValueObserver observer, Executor executor) {
    // Each subscription gets its own wrapper, and that wrapper is the key the returned
    // SwitchCloseable removes from observers.
    ExecutingObserver runnable = new ExecutingObserver(observer, executor);
    this.observers.add(runnable);
    this.executor.execute(new ValueTask(this, runnable, 18));
    return new SwitchCloseable(this, runnable, 1);
  }

  public void setValue(Object value) {
    // Reentrance Check
    try {
      // A setValue call made from inside an observer while dispatch is in progress finds the flag
      // set and throws IllegalStateException. The finally block clears the flag even when an
      // observer throws.
      Preconditions.checkState(!this.dispatching, "Re-entrance isn't supported.");
      this.dispatching = true;
      // Distribute
      this.value = value;
      Iterator iterator = this.observers.iterator();
      while (iterator.hasNext()) {
        ValueObserver observer = (ValueObserver) iterator.next();
        try {
          ValueObserver runnableToExecutor = observer;
          // A RejectedExecutionException from one observer is swallowed, so the remaining
          // observers still receive the value.
          runnableToExecutor.accept(value);
        } catch (RejectedExecutionException rejectedExecutionException) {
          // No Op
        }
      }
    } finally {
      this.dispatching = false;
    }
  }

  @Override
  public final void accept(Object value) {
    // Both constructors supply a SerialExecutor, so tasks queued by accept from any thread run one
    // after another in submission order.
    this.executor.execute(new ValueTask(this, value, 17));
  }

  @Override
  public final String toString() {
    ToStringBuilder helper = ToStringBuilder.create("ConcurrentObs");
    return helper.toString();
  }
}
