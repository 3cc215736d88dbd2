package unnamed;

import java.util.concurrent.Executor;

public final class ConstantObservable implements Observable {
  final Object value;

  public ConstantObservable(Object value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public NoThrowCloseable observe(ValueObserver observer, Executor executor) {
    // The value never changes, so there is one delivery and the shared no-op handle is returned.
    executor.execute(new ObserverValueTask(observer, this.value, 1));
    return Observables.EMPTY_SUBSCRIPTION;
  }

  @Override
  public final String toString() {
    ToStringBuilder helper = ToStringBuilder.create("Obs.of");
    helper.add((Object) this.value);
    return helper.toString();
  }
}
